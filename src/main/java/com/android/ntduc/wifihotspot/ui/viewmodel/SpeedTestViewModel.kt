/*
 * Runs a network speed test and publishes its state as LiveData for a screen to observe. startTest
 * first initializes the SpeedTestUtils engine when its st is null, and starts the test only if
 * that succeeds; otherwise it starts the test at once through _startTest. The test runs on the IO
 * dispatcher, so its callbacks post download and upload text, gauge progress and status values.
 * restartStatus cancels the tracked test job and resets the values synchronously. Only one test
 * job is tracked, and starting a new test cancels the previous one first.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils
import com.android.ntduc.wifihotspot.utils.getCurrentMillis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SpeedTestViewModel @Inject constructor(private val repository: DataRepositorySource) :
    BaseViewModel() {

    /**
     * Holds the current test job so that a new start or restartStatus can cancel it.
     * Initialization jobs started by initServer and startTest are not tracked here.
     */
    private var jobStart: Job? = null

    @VisibleForTesting
    internal val _status = MutableLiveData<SpeedTestUtils.Status>()

    @VisibleForTesting
    internal val _download = MutableLiveData<String>()

    @VisibleForTesting
    internal val _upload = MutableLiveData<String>()

    @VisibleForTesting
    internal val _progress = MutableLiveData<Float>()

    val status: LiveData<SpeedTestUtils.Status>
        get() = _status

    val progress: LiveData<Float>
        get() = _progress

    val download: LiveData<String>
        get() = _download

    val upload: LiveData<String>
        get() = _upload

    internal fun _startTest(context: Context) {
        jobStart?.cancel()
        jobStart = viewModelScope.launch(Dispatchers.IO) {
            // These values are posted rather than set because the coroutine runs on an IO thread.
            // The "..." text marks the readings as pending until the first callback arrives.
            _status.postValue(SpeedTestUtils.Status.STARTING)
            _download.postValue("...")
            _upload.postValue("...")
            // The five callbacks handle, in order, download readings, upload readings, completion
            // and two error cases. Each reading updates both the text and the gauge, which
            // getProgressLoading derives from the numeric value.
            SpeedTestUtils.startTest(context, getCurrentMillis(), { strValue, value ->
                _download.postValue(strValue)
                _progress.postValue(getProgressLoading(value))
            }, { strValue, value ->
                _upload.postValue(strValue)
                _progress.postValue(getProgressLoading(value))
            }, {
                _status.postValue(SpeedTestUtils.Status.ENDED)
                _progress.postValue(0f)
            }, {
                _download.postValue("0")
                _upload.postValue("0")
                _progress.postValue(0f)
                _status.postValue(SpeedTestUtils.Status.ERROR)
            }, {
                _download.postValue("0")
                _upload.postValue("0")
                _progress.postValue(0f)
                _status.postValue(SpeedTestUtils.Status.ERROR)
                // Unlike the other error path, this one also re-initializes the server, which
                // moves the status on to INITIALIZING.
                initServer(context)
            })
        }
    }

    fun initServer(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _status.postValue(SpeedTestUtils.Status.INITIALIZING)
            SpeedTestUtils.init(context, {
                _status.postValue(SpeedTestUtils.Status.INITIALIZED)
            }, {
                _status.postValue(SpeedTestUtils.Status.INITIALIZE_ERROR)
            })
        }
    }

    /**
     * Writes through value (setValue), so it must be called on the main thread; the resets take
     * effect immediately instead of being queued.
     */
    fun restartStatus() {
        SpeedTestUtils.resetCurrentTime()
        jobStart?.cancel()
        jobStart = null
        // Keeps an initialization that is still running visible, instead of reporting it as
        // finished.
        if (_status.value != SpeedTestUtils.Status.INITIALIZING) {
            _status.value = SpeedTestUtils.Status.INITIALIZED
        }
        _download.value = "0"
        _upload.value = "0"
        _progress.value = 0f
    }

    fun startTest(context: Context) {
        // On this path the test starts only from the init success callback. An init failure
        // therefore leaves the status at INITIALIZE_ERROR and no test runs.
        if (SpeedTestUtils.st == null) {
            viewModelScope.launch(Dispatchers.IO) {
                _status.postValue(SpeedTestUtils.Status.INITIALIZING)
                SpeedTestUtils.init(context, {
                    _status.postValue(SpeedTestUtils.Status.INITIALIZED)
                    _startTest(context)
                }, {
                    _status.postValue(SpeedTestUtils.Status.INITIALIZE_ERROR)
                })
            }
        } else {
            _startTest(context)
        }
    }

    // Maps a speed onto the gauge: each of the eight speed bands fills one eighth of it.
    internal fun getProgressLoading(value: Double): Float {
        // Adjacent bands meet at their ends, so 1.0 gives 0.125 from either branch. For example,
        // 15 gives (15-10)*0.125/10+0.375 = 0.4375, and zero or negative values give 0.
        return if (value <= 0) {
            0f
        } else if (value in 0.0..1.0) {
            (0.125f * value / 1).toFloat()
        } else if (value in 1.0..5.0) {
            ((value - 1) * 0.125f / (5 - 1) + 0.125f).toFloat()
        } else if (value in 5.0..10.0) {
            ((value - 5) * 0.125f / (10 - 5) + 0.25f).toFloat()
        } else if (value in 10.0..20.0) {
            ((value - 10) * 0.125f / (20 - 10) + 0.375f).toFloat()
        } else if (value in 20.0..30.0) {
            ((value - 20) * 0.125f / (30 - 20) + 0.5f).toFloat()
        } else if (value in 30.0..50.0) {
            ((value - 30) * 0.125f / (50 - 30) + 0.625f).toFloat()
        } else if (value in 50.0..75.0) {
            ((value - 50) * 0.125f / (75 - 50) + 0.75f).toFloat()
        } else if (value in 75.0..100.0) {
            ((value - 75) * 0.125f / (100 - 75) + 0.875f).toFloat()
        } else {
            // Any value above 100 pins the gauge at full.
            1f
        }
    }
}

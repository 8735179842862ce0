/*
 * Keeps the hotspot's on/off state, shows how long it has been on, and checks the time, data and
 * battery limits the user picks before storing them. setState starts or clears the elapsed-time
 * ticker and tells ManagerLimitHotspot to start or stop its limits, then republishes the three
 * stored limits. Each limit setter reads the stored limit and does nothing if the value is
 * unchanged. A value of 0 turns that limit off; while the hotspot is on, other values are checked
 * against what has already been used. The Hawk key HOTSPOT_TIME_STARTED is written by the ticker
 * setup and read back by the time and data checks, so a limit set while the hotspot is on is
 * measured from when the hotspot was enabled.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.android.ntduc.wifihotspot.utils.BatteryLimitHotspot
import com.android.ntduc.wifihotspot.utils.DataLimitHotspot
import com.android.ntduc.wifihotspot.utils.DataUsageUtils
import com.android.ntduc.wifihotspot.utils.HotspotUtils
import com.android.ntduc.wifihotspot.utils.ManagerLimitHotspot
import com.android.ntduc.wifihotspot.utils.NotificationUtils
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
import com.android.ntduc.wifihotspot.utils.getCurrentMillis
import com.android.ntduc.wifihotspot.utils.toTime
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.cynetra.networkusage.NetworkType
import com.cynetra.networkusage.NetworkUsageManager
import com.cynetra.networkusage.TimeInterval
import com.cynetra.networkusage.Util
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HotspotViewModel @Inject constructor(
    private val repository: DataRepositorySource,
) : BaseViewModel() {

    companion object {
        /**
         * Hawk key for the epoch-millis time the hotspot was enabled; it stays until the hotspot
         * is reported disabled.
         */
        const val HOTSPOT_TIME_STARTED = "HOTSPOT_TIME_STARTED"
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _state = MutableLiveData<HotspotState>()
    val state: LiveData<HotspotState?> = _state

    /**
     * Handle for the ticker coroutine, kept so the next setTimeStarted call can cancel it and only
     * one loop writes the elapsed text.
     */
    private var jobTimeCountsDownStarted: Job? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _timeCountsDownStarted = MutableLiveData<String>()
    val timeCountsDownStarted: LiveData<String?> = _timeCountsDownStarted

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _timeLimitSelected = MutableLiveData<LimitHotspot>()
    val timeLimitSelected: LiveData<LimitHotspot?> = _timeLimitSelected

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _dataLimitSelected = MutableLiveData<LimitHotspot>()
    val dataLimitSelected: LiveData<LimitHotspot?> = _dataLimitSelected

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _batteryLimitSelected = MutableLiveData<LimitHotspot>()
    val batteryLimitSelected: LiveData<LimitHotspot?> = _batteryLimitSelected

    /**
     * A null start deletes the stored start and empties the text. Otherwise a start already stored
     * in Hawk wins over the argument, so repeated ENABLED states keep counting from the first
     * start. Example: stored 1 000, now 61 000, so the text is toTime(60 000).
     */
    private fun setTimeStarted(timeStarted: Long?) {
        // Cancelled first, because otherwise an old loop would keep writing next to the new one or
        // after the hotspot was disabled.
        jobTimeCountsDownStarted?.cancel()

        if (timeStarted == null) {
            Hawk.delete(HOTSPOT_TIME_STARTED)
            _timeCountsDownStarted.value = ""
        } else {
            // Only an absent value is replaced, so the first recorded start survives later calls.
            var timeStartedSaved = Hawk.get<Long>(HOTSPOT_TIME_STARTED)
            if (timeStartedSaved == null) {
                Hawk.put(HOTSPOT_TIME_STARTED, timeStarted)
                timeStartedSaved = timeStarted
            }
            // The loop never ends on its own; it stops when cancelled here or when viewModelScope
            // is cleared. LiveData.value must be set on the main thread, hence the switch to Main
            // for each write.
            jobTimeCountsDownStarted = viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    withContext(Dispatchers.Main) {
                        _timeCountsDownStarted.value = toTime(getCurrentMillis() - timeStartedSaved)
                    }
                    // Refreshes the elapsed text about twice a second.
                    delay(500)
                }
            }
        }
    }

    /**
     * Only ENABLED and DISABLED touch the timer and the limit manager; any other state is just
     * published.
     */
    fun setState(context: Context, state: HotspotState) {
        when (state) {
            HotspotState.STATE_ENABLED -> {
                setTimeStarted(getCurrentMillis())
                ManagerLimitHotspot.startLimitToTurnOffHotspot(context = context)
            }
            HotspotState.STATE_DISABLED -> {
                setTimeStarted(null)
                ManagerLimitHotspot.stopAllLimit(context = context)
            }
            else -> {}
        }
        // Published after the timer and limits have been updated for the new state.
        _state.value = state

        // The stored limits are re-read on every state change so the UI matches persisted values
        // even if no setter ran.
        _timeLimitSelected.value = TimeLimitHotspot.getTimeLimitHotspot(context = context)
        _dataLimitSelected.value = DataLimitHotspot.getDataLimitHotspot(context = context)
        _batteryLimitSelected.value = BatteryLimitHotspot.getBatteryLimitHotspot(context = context)
    }

    /**
     * The limit value is in minutes. The optional flag only controls the analytics event.
     */
    fun setTimeLimit(context: Context, limitHotspot: LimitHotspot, shouldTrackTime: Boolean = false) {
        viewModelScope.launch {
            if (shouldTrackTime) {
                logFirebaseEvent("Hotspot_adjust_time")
            }

            val timeLimit = TimeLimitHotspot.getTimeLimitHotspot(context = context)

            // Picking the limit already stored changes nothing and skips every check below.
            if (limitHotspot.value == timeLimit.value) {
                return@launch
            }

            // Zero means no time limit: it is stored and shown at once, and the running limit is
            // only switched off if the hotspot is on.
            if (limitHotspot.value == 0) {
                _timeLimitSelected.value = limitHotspot
                TimeLimitHotspot.setTimeLimitHotspot(limitHotspot)
                if (HotspotUtils.isHotspotActive(context = context)) {
                    ManagerLimitHotspot.disableTimeLimit(context)
                }
                return@launch
            }

            if (HotspotUtils.isHotspotActive(context = context)) {
                // Falls back to 0 when no start is stored, which makes the sum below lie far in
                // the past, so the limit is rejected.
                val timeStarted: Long = Hawk.get(HOTSPOT_TIME_STARTED, 0L)
                val timeLimitValue = TimeUnit.MINUTES.toMillis(limitHotspot.value.toLong())
                // Accepted only if the limit ends after now. Example: started 10 minutes ago,
                // limit 15 is accepted, limit 5 shows the toast.
                if ((timeStarted + timeLimitValue) > getCurrentMillis()) {
                    TimeLimitHotspot.setTimeLimitHotspot(limitHotspot)
                    // The limit is stored either way, but the selection is only shown if the
                    // manager reports the limit as enabled.
                    if (ManagerLimitHotspot.enabledTimeLimit(context)) {
                        _timeLimitSelected.value = limitHotspot
                    }
                } else {
                    context.shortToast(R.string.time_limit_is_lower_than_time_used)
                }
            } else {
                // With the hotspot off there is no usage to compare against, so any value is
                // stored.
                _timeLimitSelected.value = limitHotspot
                TimeLimitHotspot.setTimeLimitHotspot(limitHotspot)
            }
        }
    }

    /**
     * The limit value is compared against usage in MiB. Nonzero limits need the phone-state,
     * data-usage and notification permissions, checked in that order; each failure shows a toast
     * and stores nothing.
     */
    fun setDataLimit(context: Context, limitHotspot: LimitHotspot, shouldTrackTime: Boolean = false) {
        viewModelScope.launch {
            if (shouldTrackTime) {
                logFirebaseEvent("Hotspot_adjust_data")
            }

            val dataLimit = DataLimitHotspot.getDataLimitHotspot(context = context)

            if (limitHotspot.value == dataLimit.value) {
                return@launch
            }

            if (limitHotspot.value == 0) {
                _dataLimitSelected.value = limitHotspot
                DataLimitHotspot.setDataLimitHotspot(limitHotspot)
                if (HotspotUtils.isHotspotActive(context = context)) {
                    ManagerLimitHotspot.disabledDataLimit(context)
                }
                return@launch
            }

            if (!DataUsageUtils.isPermissionsReadPhoneStateGranted(context = context)) {
                context.shortToast(R.string.read_phone_state_permission_denied)
                return@launch
            }

            if (!DataUsageUtils.isPermissionsDataUsageGranted(context = context)) {
                context.shortToast(R.string.data_usage_permission_denied)
                return@launch
            }

            if (!NotificationUtils.allPermissionsNotificationGranted(context = context)) {
                context.shortToast(R.string.notification_permission_denied)
                return@launch
            }

            // With the hotspot off, the limit is stored without measuring usage, since there is no
            // start time to measure from.
            if (!HotspotUtils.isHotspotActive(context = context)) {
                _dataLimitSelected.value = limitHotspot
                DataLimitHotspot.setDataLimitHotspot(limitHotspot)
                return@launch
            }

            // Mobile data used since the hotspot was started, in MiB
            val dataUsed = withContext(Dispatchers.IO) {
                // Usage is queried from the stored hotspot start until now, and on the mobile
                // network type only.
                val timeStarted: Long = Hawk.get(HOTSPOT_TIME_STARTED, 0L)
                val subscriberId = Util.getSubscriberId(context)
                val mNetworkUsageManager =
                    NetworkUsageManager(context, subscriberId)
                val bandwidthUsage = mNetworkUsageManager.getUsage(
                    TimeInterval(
                        timeStarted, getCurrentMillis(),
                        ""
                    ), NetworkType.MOBILE
                )
                val bandwidth = bandwidthUsage.uploads + bandwidthUsage.downloads
                // Bytes are divided by 1024² to get MiB. Example: 3 145 728 bytes up and down in
                // total gives 3.0, so a limit of 5 passes.
                bandwidth.toFloat() / 1024.0.pow(2)
            }

            // Strictly less: a limit equal to the data already used is rejected.
            if (dataUsed < limitHotspot.value) {
                DataLimitHotspot.setDataLimitHotspot(limitHotspot)
                if (ManagerLimitHotspot.enabledDataLimit(context)) {
                    _dataLimitSelected.value = limitHotspot
                }
            } else {
                context.shortToast(R.string.data_limit_is_lower_than_data_used)
            }
        }
    }

    /**
     * The new battery limit is accepted only if it is below the current battery value read from
     * Hawk.
     */
    fun setBatteryLimit(context: Context, limitHotspot: LimitHotspot, shouldTrackTime: Boolean = false) {
        viewModelScope.launch {
            if (shouldTrackTime) {
                logFirebaseEvent("Hotspot_adjust_battery")
            }

            val batteryLimit = BatteryLimitHotspot.getBatteryLimitHotspot(context = context)

            if (limitHotspot.value == batteryLimit.value) {
                return@launch
            }

            if (limitHotspot.value == 0) {
                _batteryLimitSelected.value = limitHotspot
                BatteryLimitHotspot.setBatteryLimitHotspot(limitHotspot)
                if (HotspotUtils.isHotspotActive(context = context)) {
                    ManagerLimitHotspot.disabledBatteryLimit(context)
                }
                return@launch
            }

            if (HotspotUtils.isHotspotActive(context = context)) {
                // The value comes from the Hawk key "BATTERY_CURRENT" and falls back to 100 when
                // missing, so then any limit under 100 passes.
                val batteryCurrent: Int = Hawk.get("BATTERY_CURRENT", 100)

                // Example: a current value of 40 accepts a limit of 20, while a limit of 40 or
                // more shows the toast.
                if (batteryCurrent > limitHotspot.value) {
                    BatteryLimitHotspot.setBatteryLimitHotspot(limitHotspot)
                    if (ManagerLimitHotspot.enabledBatteryLimit(context)) {
                        _batteryLimitSelected.value = limitHotspot
                    }
                } else {
                    context.shortToast(R.string.battery_limit_is_higher_than_battery_used)
                }
            } else {
                // While the hotspot is off, any nonzero value is stored and shown without
                // comparing it to the battery.
                _batteryLimitSelected.value = limitHotspot
                BatteryLimitHotspot.setBatteryLimitHotspot(limitHotspot)
            }
        }
    }
}

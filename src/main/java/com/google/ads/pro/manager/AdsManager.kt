package com.google.ads.pro.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Loads the ads config and starts the ad SDK it names. Remote config wins; the cache or bundled
 * config (AdsManagerLocal) is used when remote config has given nothing within the timeout.
 */
object AdsManager {
    private const val TAG = "AdsManager"
    private const val TIMEOUT_LOAD_DATA = 5000L

    /** "admob" or "max", from the config in use */
    var adsType: String? = null
    /** The config in use; null while none has been found */
    var adsStore: Ads? = null
    var loadDataWithTimeoutDone = false
    /** Turns true once the config has been looked for, whether one was found or not. */
    val loadDone = MutableLiveData(false)
    private var lastInterstitialTimeClick = 0L
    private val handler = Handler(Looper.getMainLooper())

    /** Call on the main thread, once at application start. */
    fun load(context: Context) {
        loadDataWithTimeoutDone = false
        adsStore = null
        loadDone.value = false
        handler.removeCallbacksAndMessages(null)
        val localAds = Ref.ObjectRef<Ads?>()
        val useLocal = LoadDataRunnable(localAds) { ads -> ads?.let { start(context, it) } }
        val timeout = Runnable {
            useLocal.run()
            loadDone.value = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            AdsManagerLocal.getInstance().load(context) { localAds.element = it }
        }
        CoroutineScope(Dispatchers.IO).launch {
            AdsManagerRemote.instance.load(context, onSuccess = { ads ->
                if (!loadDataWithTimeoutDone) {
                    loadDataWithTimeoutDone = true
                    handler.removeCallbacks(timeout)
                    adsStore = ads
                    start(context, ads)
                    loadDone.value = true
                }
            }, onFailure = {
                Log.d(TAG, "load: no remote config, waiting for the local one")
            }, onReady = {})
        }
        handler.postDelayed(timeout, TIMEOUT_LOAD_DATA)
    }

    /** Starts the SDK the config names and hands the app-open ad its id. */
    private fun start(context: Context, ads: Ads) {
        adsType = ads.type
        if (!ads.status) return
        if (ads.type == "max") {
            MaxManager.getInstance().init(context, ads.maxSdkKey)
        } else {
            AdmobManager.getInstance().init(context)
        }
        if (ads.appOpen?.status != false) {
            AppOpenAdsManager.instance.setOpenAdsId(ads.appOpen?.idAds)
        }
    }

    /** Throws on a config the library cannot use. */
    fun checkDataAds(ads: Ads) {
        require(ads.type == "admob" || ads.type == "max") { "unknown ads type: ${ads.type}" }
    }

    fun setLastInterstitialTimeClick(time: Long) {
        lastInterstitialTimeClick = time
    }
}

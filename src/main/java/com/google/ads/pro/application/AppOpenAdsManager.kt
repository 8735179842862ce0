/*
 * Shows an app-open full-screen ad when the app process comes back to the foreground. It uses
 * either the Google Mobile Ads SDK or AppLovin MAX, depending on AdsManager.adsType.
 * registerLifecycle must run first: it hooks process ON_START into onStart and adds per-activity
 * callbacks that record the activity an ad should appear over. onStart passes through purchase,
 * consent and other-ad gates to showAds, which either shows a cached ad or starts a load. Load,
 * retry and show callbacks share the isLoadingAd, isShowingAd and retryAttempt flags, and each
 * dismissal or display failure clears the cached ad and loads the next one.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.consent.ConsentManager
import com.google.ads.pro.application.dialog.AppOpenDialogFragment
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ironsource.mediationsdk.IronSource
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class AppOpenAdsManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Checked only in showAds, so turning it off stops showing but not loading. enableOpenAds can
     * set it back only when the remote config allows app-open ads.
     */
    private var openAdsEnable = true

    //Admob
    private val admobOpenAdsCallback by lazy { AdmobOpenAdsCallback() }

    companion object {
        /**
         * Other ad code sets this through the setter. When it is true, onStart skips one
         * foreground return and then resets it, so a click on another ad costs exactly one
         * app-open show.
         */
        private var isAdOtherClicked = false
        /**
         * Unlike the click flag, onStart never resets this one, so it blocks every show until a
         * caller sets it back to false.
         */
        private var isAdOtherShowFullScreen = false

        fun setAdOtherClicked(value: Boolean) { isAdOtherClicked = value }

        fun setAdOtherShowFullScreen(value: Boolean) { isAdOtherShowFullScreen = value }

        /**
         * Holds the single manager; because the constructor is private, every caller goes through
         * instance.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AppOpenAdsManager? = null

        /**
         * Creates the manager on the first call while holding the class lock, and returns that
         * same object on every later call.
         */
        @JvmStatic
        val instance: AppOpenAdsManager
            get() {
                synchronized(AppOpenAdsManager::class.java) {
                    if (INSTANCE == null) {
                        synchronized(AppOpenAdsManager::class.java) {
                            INSTANCE = AppOpenAdsManager()
                        }
                    }
                }
                return INSTANCE!!
            }

        private const val TAG = "AdsManager"
    }

    private var isShowingAd = false //is showing AppOpen

    private var isLoadingAd = false //is loading AppOpen
    /**
     * Kept as a Double so it can feed 3.0.pow directly. The Admob and MAX load paths both read and
     * change this one counter.
     */
    private var retryAttempt = 0.0

    /**
     * Updated in onActivityStarted. Admob loads and shows need it, and onStart gives up while it
     * is null.
     */
    private var currentActivity: Activity? = null
    /**
     * Same activity as currentActivity when that activity is an AppCompatActivity. Its fragment
     * manager hosts the dialog shown during an Admob ad.
     */
    private var currentActivityDialog: AppCompatActivity? = null
    private var application: Application? = null
    /**
     * Activity classes over which no ad is shown. It stays null until registerLifecycle creates
     * it, so register, remove and lookup calls made before that throw.
     */
    private var disableOpenAdsList: MutableList<Class<*>>? = null

    private var appOpenDialogFragment: AppOpenDialogFragment? = null

    /**
     * AppOpen ad unit id
     */
    private var adId: String? = null


    //**Admob**
    private var appOpenAd: AppOpenAd? = null
    /**
     * Wall-clock time in milliseconds of the last successful Admob load, used by isAdAvailable to
     * expire the cached ad.
     */
    private var loadTime: Long = 0

    //**Max**
    private var maxAppOpenAd: MaxAppOpenAd? = null

    /**
     * Admob show callbacks. They keep isShowingAd in step with the full-screen ad, and show the
     * AppOpenDialogFragment over the host activity while the ad is on screen.
     */
    inner class AdmobOpenAdsCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d(TAG, "AppOpenAds onAdDismissedFullScreenContent")
            // Set the reference to null so isAdAvailable() returns false and then load new ads
            appOpenAd = null
            isShowingAd = false
            // Dismissal of the dialog is skipped once the host activity is finishing or destroyed.
            currentActivityDialog?.let { activity ->
                if (!activity.isDestroyed && !activity.isFinishing) {
                    appOpenDialogFragment?.dismiss()
                }
            }

            loadOpenAdsAdmob()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            logFirebaseEvent("AM_AppOpen_FDisplay")
            Log.d(TAG, "AppOpenAds onAdFailedToShowFullScreenContent: ${adError.message}")
            // Same reset and reload as on dismissal, plus a display-failure event. The dialog is
            // not touched here, since it is shown only after a successful display.
            appOpenAd = null
            isShowingAd = false
            loadOpenAdsAdmob()
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_AppOpen_Displayed")
            Log.d(TAG, "AppOpenAds onAdShowedFullScreenContent")
            isShowingAd = true

            currentActivityDialog?.let { activity ->
                if (!activity.isDestroyed && !activity.isFinishing) {
                    appOpenDialogFragment?.show(activity.supportFragmentManager, "AppOpenDialogFragment")
                }
            }
        }

        override fun onAdImpression() {
            Log.d(TAG, "AppOpenAds onAdImpression")
        }

        override fun onAdClicked() {
            Log.d(TAG, "AppOpenAds onAdClicked")
        }
    }

    /**
     * For Admob, an ad counts only if it loaded under four hours ago. With loadTime at 10:00 and
     * now at 13:59, the difference is 14,340,000 ms, below 14,400,000, so the result is true; at
     * 14:00 it is false. For MAX only a non-null cached ad is checked, and any other adsType is
     * never available.
     */
    private val isAdAvailable: Boolean
        get() {
            val adsType = AdsManager.adsType
            return if (adsType == "admob") {
                (appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4))
            } else {
                (adsType == "max" && maxAppOpenAd != null)
            }
        }

    /**
     * Must run before the other public methods: it stores the application, creates the
     * disabled-class list and the dialog fragment, and subscribes to both process and activity
     * lifecycle events.
     */
    fun registerLifecycle(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        disableOpenAdsList = mutableListOf()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenDialogFragment = AppOpenDialogFragment()
    }

    /** To show ads */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on process ON_START, when the app comes to the foreground, and also directly from
        // setOpenAdsId. Users who removed ads never reach the ad code.
        if (ProxPurchase.isRemoveAds()) return
        if (application == null ) {
            Log.d(TAG, "AppOpenAds cannot show because application is null")
            return
        }
        if (currentActivity == null) {
            Log.d(TAG, "AppOpenAds cannot show because currentActivity is null")
            return
        }
        // Ads are blocked only when consent is missing and the user falls under GDPR. Outside GDPR
        // the show proceeds even if canShowAds is false.
        if (!ConsentManager(currentActivity!!).canShowAds(currentActivity!!) && ConsentManager(
                currentActivity!!
            ).isGDPR(currentActivity!!)
        ) return

        if (isAdOtherClicked) {
            Log.d(TAG, "AppOpenAds cannot show because isAdOtherClicked is true")
            isAdOtherClicked = false
            return
        }

        if (isAdOtherShowFullScreen) {
            Log.d(TAG, "AppOpenAds cannot show because isAdOtherShowFullScreen is true")
            return
        }

        showAds()
    }

    /**
     * Lets a screen opt out of app-open ads. Matching uses the exact runtime class of
     * currentActivity, so subclasses of a registered class are not covered.
     */
    fun registerDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.add(cls)
    }

    /**
     * remove drops only one entry, so a class registered twice needs two removals.
     */
    fun removeDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.remove(cls)
    }

    private fun inDisableOpenAdsList(): Boolean {
        return disableOpenAdsList!!.contains(currentActivity!!.javaClass)
    }

    private fun showAds() {
        // While a load is in flight, including its retry waits, no show is attempted, so a
        // foreground return in that window shows nothing.
        if (isLoadingAd) {
            Log.d(TAG, "AppOpenAds cannot show because ads are being loading")
            return
        }

        if (isShowingAd) {
            Log.d(TAG, "AppOpenAds cannot show because ads are being showing")
            return
        }

        val adsType = AdsManager.adsType
        // Any adsType other than admob or max does nothing here.
        if (adsType == "admob") {
            if (isAdAvailable) {
                logFirebaseEvent("AM_AppOpen_CallShow")
                if (currentActivity == null) {
                    return
                }
                if (this.inDisableOpenAdsList()) {
                    return
                }
                if (!openAdsEnable) {
                    return
                }
                logFirebaseEvent("AM_AppOpen_Show")
                // No callback is set here; the AdmobOpenAdsCallback attached at load time handles
                // the outcome.
                appOpenAd!!.show(currentActivity!!)
            } else {
                logFirebaseEvent("AM_AppOpen_NotAvailable")
                Log.d(TAG, "AppOpenAds cannot show because ads have just started loading")
                loadOpenAdsAdmob()
            }
        } else if (adsType == "max") {
            if (isAdAvailable) {
                logFirebaseEvent("MAX_AppOpen_CallShow")
                // The MAX path checks the application rather than currentActivity, since the MAX
                // ad is built from the application.
                if (application == null) {
                    return
                }
                if (this.inDisableOpenAdsList()) {
                    return
                }
                if (!openAdsEnable) {
                    return
                }
                logFirebaseEvent("MAX_AppOpen_Show")
                // If the cached ad is not ready, the Show event is still logged, but nothing is
                // shown and no reload starts.
                if (maxAppOpenAd!!.isReady) {
                    maxAppOpenAd!!.showAd()
                }
            } else {
                Log.d(TAG, "AppOpenAds cannot show because ads have just started loading")
                logFirebaseEvent("MAX_AppOpen_NotAvailable")
                loadOpenAdsMax()
            }
        }
    }

    /**
     * Stores the unit id and at once runs the onStart gates. The first call with a valid id
     * therefore starts the first load or show without waiting for the next foreground return.
     */
    fun setOpenAdsId(adId: String?) {
        this.adId = adId
        this.onStart()
    }

    internal fun loadOpenAdsAdmob() {
        // A null or empty unit id, or no activity yet, skips the load without touching
        // isLoadingAd.
        if (currentActivity == null || adId.isNullOrEmpty()) return

        val adRequest = AdRequest.Builder().build()

        Log.d(TAG, "AppOpenAds loadAds")
        // A missing store allows the load. A store turned off as a whole, or an appOpen section
        // with status false, blocks it, while a null appOpen section allows it.
        AdsManager.adsStore?.let {
            if (!it.status) return
            if (it.appOpen?.status == false) return
        }
        // Set only once a load really starts, so a config that turns the ad off leaves no load
        // marked as running.
        isLoadingAd = true
        val timeLoad = System.currentTimeMillis()

        logFirebaseEvent("AM_AppOpen_CallLoad")
        AppOpenAd.load(currentActivity!!, adId!!, adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                logFirebaseEvent("AM_AppOpen_LoadDone")
                // Load duration in milliseconds, sent as the number parameter of the TimeLoadDone
                // event.
                val timeLoadDone = System.currentTimeMillis() - timeLoad
                Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $timeLoadDone")

                val bundle = Bundle()
                bundle.putLong("number", timeLoadDone)
                logFirebaseEvent("AM_AppOpen_TimeLoadDone", bundle)

                Log.d(TAG, "AppOpenAds onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
                ad.fullScreenContentCallback = admobOpenAdsCallback
                // Paid events use application!!, so they rely on registerLifecycle having run.
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    Log.d(TAG, "AppOpenAds onPaidEvent")
                    LogPaidEvent.log(
                        application!!,
                        adValue,
                        ad.responseInfo.toString(),
                        adId,
                        "AppOpen",
                        "AppOpen"
                    )
                }
                // The ad is cached only here. Resetting retryAttempt to 0 makes the next failure
                // sequence start again at 3 seconds.
                appOpenAd = ad
                isLoadingAd = false
                retryAttempt = 0.0;
                // Starts the four-hour validity window checked in isAdAvailable.
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                logFirebaseEvent("AM_AppOpen_LoadFail", Bundle().apply { putString("errormsg", loadAdError.message) })
                Log.d(TAG, "AppOpenAds onAdFailedToLoad: ${loadAdError.message}")
                // Up to 3 retries, after 3, 9 and 27 seconds; the count is reset on a load
                // and after the last retry.
                if (retryAttempt < 3.0) {
                    // isLoadingAd stays true across the waits, so showAds keeps refusing until a
                    // retry succeeds or the third retry fails.
                    retryAttempt++
                    val delay = 3.0.pow(retryAttempt.coerceAtMost(3.0)).toLong()
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadOpenAdsAdmob()
                    }, TimeUnit.SECONDS.toMillis(delay))
                } else {
                    retryAttempt = 0.0
                    isLoadingAd = false
                }
            }
        })
    }

    /**
     * Plain elapsed-time test against loadTime. While loadTime is still 0, the difference is the
     * whole current epoch time, so the result is false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000L
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    /** MAX */
    internal fun loadOpenAdsMax() {
        // MAX loads need only the application, not an activity.
        if (application == null || adId.isNullOrEmpty()) return
        AdsManager.adsStore?.let {
            if (!it.status) return
            if (it.appOpen?.status == false) return
        }
        logFirebaseEvent("MAX_AppOpen_CallLoad")
        // A new ad object is built for every load. This local shadows the field, which is set only
        // in onAdLoaded, so isAdAvailable stays false until this load succeeds.
        val maxAppOpenAd = MaxAppOpenAd(adId!!, application!!)
        maxAppOpenAd.setRevenueListener { ad ->
            Log.d(TAG, "AppOpenAds onPaidEvent")
            LogPaidEvent.log(application!!, ad, "AppOpen", "AppOpen")
        }
        val timeLoad = System.currentTimeMillis()

        val adListener = object : MaxAdListener {
            // Unlike the Admob path, the MAX display and hide callbacks show no dialog fragment.
            // They only keep isShowingAd in step and start the next load.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logFirebaseEvent("MAX_AppOpen_FDisplay")
                Log.d(TAG, "AppOpenAds onAdDisplayFailed: ${error.message}")
                this@AppOpenAdsManager.maxAppOpenAd = null
                isShowingAd = false
                loadOpenAdsMax()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdDisplayed")
                isShowingAd = true
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdHidden")
                this@AppOpenAdsManager.maxAppOpenAd = null
                isShowingAd = false
                loadOpenAdsMax()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logFirebaseEvent("MAX_AppOpen_LoadFail", Bundle().apply { putString("errormsg", error.message) })
                Log.d(TAG, "AppOpenAds onAdLoadFailed: ${error.message}")
                // This uses the same retries as the Admob path, after 3, 9 and 27 seconds.
                if (retryAttempt < 3.0) {
                    retryAttempt++
                    val delay = 3.0.pow(retryAttempt.coerceAtMost(3.0)).toLong()
                    // Each retry builds a fresh ad object, since loadOpenAdsMax always creates
                    // one.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadOpenAdsMax()
                    }, TimeUnit.SECONDS.toMillis(delay))
                } else {
                    retryAttempt = 0.0
                    isLoadingAd = false
                }
            }

            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_AppOpen_LoadDone")
                val timeLoadDone = System.currentTimeMillis() - timeLoad
                Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $timeLoadDone")

                val bundle = Bundle()
                bundle.putLong("number", timeLoadDone)
                logFirebaseEvent("MAX_AppOpen_TimeLoadDone", bundle)

                Log.d(TAG, "AppOpenAds onAdLoaded ${ad.networkName}")
                // Assigns the captured local ad, the same object whose load just finished.
                this@AppOpenAdsManager.maxAppOpenAd = maxAppOpenAd
                retryAttempt = 0.0
                isLoadingAd = false
            }
        }

        maxAppOpenAd.setListener(adListener)

        Log.d(TAG, "AppOpenAds loadAds")
        maxAppOpenAd.loadAd()
        // Set after loadAd is called rather than before. Both load callbacks reset it when they
        // end the sequence.
        isLoadingAd = true
    }

    /** Other */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("activitylifecycle", "onActivityCreated: $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("activitylifecycle", "onActivityDestroyed: $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        // Forwards pause and resume to the IronSource SDK only when Admob is the active ad type.
        if (AdsManager.adsType == "admob") {
            IronSource.onPause(activity)
        }
        Log.d("activitylifecycle", "onActivityPaused: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        if (AdsManager.adsType == "admob") {
            IronSource.onResume(activity)
        }
        Log.d("activitylifecycle", "onActivityResumed: $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("activitylifecycle", "onActivitySaveInstanceState: $activity")
    }

    /**
     * While an ad is showing, newly started activities do not replace the recorded one. The dialog
     * and later loads therefore keep using the activity the ad was shown over.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
            if (activity is AppCompatActivity) {
                currentActivityDialog = activity
            }
        }
        Log.d("activitylifecycle", "onActivityStarted: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("activitylifecycle", "onActivityStopped: $activity")
    }

    /**
     * Unconditional, unlike enableOpenAds. Loading continues; only showing stops.
     */
    fun disableOpenAds() {
        openAdsEnable = false
    }

    fun enableOpenAds() {
        // Same store checks as the loaders. When the config turns app-open ads off, the flag keeps
        // its current value.
        AdsManager.adsStore?.let {
            if (!it.status) return
            if (it.appOpen?.status == false) return
        }
        openAdsEnable = true
    }
}

/*
 * Creates, stores, loads and shows Google Mobile Ads formats (banner, native, interstitial,
 * rewarded, rewarded interstitial and app open) through one manager. Full-screen formats go into a
 * store keyed by ad unit id, so a load call and a later show call with the same adsId reach the
 * same object; native ads preloaded for lists are keyed "idShowAds_index" instead. Every show
 * method runs the same checks in order: stored, not showing, not loading, available, then it sets
 * the activity and shows. The two splash methods share the splashDone flag and handlerSplashAds
 * with a posted timeout, so at most one of timeout, success or failure reaches the caller.
 */
package com.google.ads.pro.manager.admob

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.admob.AdmobAppOpenAds
import com.google.ads.pro.admob.AdmobBannerAds
import com.google.ads.pro.admob.AdmobInterstitialAds
import com.google.ads.pro.admob.AdmobNativeAds
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.dialog.RewardInterstitialAdDialogFragment
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brinedor.proxads.R

/**
 * Open so it can be subclassed; the shared instance comes from getInstance in the companion, and
 * getAdsStorage, setAdsStorage, splashDone and handlerSplashAds are shared by every method below.
 */
open class AdmobManager: BaseManager() {

    /**
     * On Android 9 (API 28) and later, one WebView data directory can serve only one process. A
     * secondary process, meaning one whose name differs from the package name, therefore gets its
     * own suffix. The suffix must be set before any WebView, including an ad's, is created in that
     * process, which is why it comes before MobileAds.initialize.
     */
    fun init( context: Context) {
        removeCacheMaxAds(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Utils.getProcessName(context)
            // When the process name can't be read, no suffix is set and the process keeps the
            // default directory.
            if (processName != null) {
                if (context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }

        // The completion listener is empty, so nothing here waits for initialization to finish or
        // reports it.
        MobileAds.initialize(
            context
        ) { }
    }

    /**
     * Load banner ads
     *
     * @param activity Use to load banner ads
     * @param container Layout that holds the banner ads
     * @param adsId Ad ID of Ads
     * @param adSize Ad Size of Ads
     * @param callback See status load ads [LoadAdsCallback]
     * @return See instance of banner ads [BannerAds]
     */
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        adsId: String,
        adSize: AdSize?,
        callback: LoadAdsCallback,
        collapsibleType: String? = "normal",
        @LayoutRes layoutShimmer: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color,
        idShowAds: String,
        idAdsName: String,
    ): BannerAds<*> {
        // Banner ads are never put in the store: each call builds a new instance, and the caller
        // keeps the returned object to control it.
        val ads = AdmobBannerAds(
            activity=activity,
            container=container,
            adsId=adsId,
            adSize=adSize,
            collapsibleType=collapsibleType,
            idShowAds=idShowAds,
            idAdsName=idAdsName,
        )
        // Loading is started first; the shimmer layout and colors passed in are then handed to the
        // same container.
        ads.load(callback)
        ads.enableShimmer(container, layoutShimmer, shimmerBaseColor, shimmerHighlightColor)
        return ads
    }

    /**
     * Load interstitial ads
     *
     * @param activity Use to load interstitial ads
     * @param adsId Ad ID of Ads
     * @param callback See status load ads [LoadAdsCallback]
     */
    fun loadInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        callback: LoadAdsCallback? = null,
    ) {
        // Reuses the entry stored for this ad unit and reloads it with the new callback; otherwise
        // creates one and stores it before loading, so a show call made during the load finds this
        // same object instead of building a second one.
        getAdsStorage(adsId).let {
            if (it != null) {
                it.load(callback)
            } else {
                val ads = AdmobInterstitialAds(
                    activity=activity,
                    adsId = adsId,
                    idAdsName = idAdsName,
                )
                setAdsStorage(adsId, ads)
                ads.load(callback)
            }
        }
    }

    /**
     * Splash variant with the same reuse-or-create rule, but it loads with no callback and
     * observes isReadyShowAds under viewLifecycleOwner, forwarding each status to
     * statusStateChangeCallback, then returns the instance. The stored entry must be an
     * InterstitialAds, or the cast throws ClassCastException. Each call registers a new observer
     * lambda, which is why loadSplashAds removes the owner's earlier observers first.
     */
    private fun loadInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        viewLifecycleOwner: LifecycleOwner,
        statusStateChangeCallback: (InterstitialAds.Status) -> Unit,
        tagAds: String = "Interstitial",
        idShowAds: String,
    ): InterstitialAds<*> {
        return getAdsStorage(adsId).let { ads ->
            if (ads != null) {
                ads.load()
                val interstitialAdsTemp = ads as InterstitialAds<*>

                interstitialAdsTemp.isReadyShowAds.observe(viewLifecycleOwner
                ) { newStatus ->
                    statusStateChangeCallback(newStatus)
                }

                interstitialAdsTemp
            } else {
                val interstitialAdsTemp = AdmobInterstitialAds(
                    activity=activity,
                    adsId=adsId,
                    idAdsName = idAdsName,
                )
                // Stored before loading, the same order as in the callback variant.
                setAdsStorage(adsId, interstitialAdsTemp)
                interstitialAdsTemp.load()
                interstitialAdsTemp.isReadyShowAds.observe(viewLifecycleOwner
                ) { newStatus ->
                    statusStateChangeCallback(newStatus)
                }
                interstitialAdsTemp
            }
        }
    }

    /**
     * Load native ads
     *
     * @param activity Use to load native  ads
     * @param adsId Ad ID of Ads
     * @param style Style key of the native ads layout
     * @param adOptions Options for loading ads [NativeAdOptions]
     * @param callback See status load ads [LoadAdsCallback]
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        adsId: String,
        idAdsName: String,
        style: Int,
        adOptions: NativeAdOptions?,
        callback: LoadAdsCallback,
        tagAds: String="Native",
        idShowAds: String,
        preventClick: PreventClick,
    ): NativeAds<*>? {
        val styleNativeAdsStorage = getStyleNativeAdsStorage(style)
        // Native ads built here are never stored; every call creates and loads a new instance
        // bound to container. An unknown style ends in a load failure and a null result, so
        // callers must handle null.
        return if (styleNativeAdsStorage != null) {
            val ads = AdmobNativeAds(
                activity=activity,
                container=container,
                adsId=adsId,
                adOptions=adOptions,
                layoutAdId=styleNativeAdsStorage,
                preventClick=preventClick,
                idAdsName=idAdsName,
                idShowAds=idShowAds,
            )
            // Same order as the banner path: load first, then the shimmer.
            ads.load(callback)
            ads.enableShimmer()
            ads
        } else {
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            callback.onLoadFailed("styleNativeAdsStorage null")
            null
        }
    }

    /**
     * Load Reward  ads
     *
     * @param activity Use to load reward ads
     * @param adsId Ad ID of Ads
     * @param callback See status load ads [LoadAdsCallback]
     */
    fun loadRewardAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback? = null,
        idShowAds: String,
        idAdsName: String,
    ) {
        // Same reuse-or-create rule as loadInterstitialAds. The reward, rewarded interstitial,
        // interstitial and app open loaders all use the one store keyed by adsId, so an entry of
        // another format under the same id is reloaded here instead of a rewarded ad being
        // created.
        getAdsStorage(adsId).let {
            if (it != null) {
                it.load(callback)
            } else {
                val ads = AdmobRewardAds(
                    activity=activity,
                    adsId=adsId,
                    idShowAds=idShowAds,
                    idAdsName=idAdsName,
                )
                setAdsStorage(adsId, ads)
                ads.load(callback)
            }
        }
    }

    /**
     * Observing variant for rewarded ads, mirroring the private interstitial one, cast included.
     * AdmobRewardAds is returned as an InterstitialAds, so callers follow its readiness through
     * the same Status stream.
     */
    fun loadRewardAds(
        activity: Activity,
        adsId: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        idShowAds: String,
        idAdsName: String,
    ): InterstitialAds<*> {
        return getAdsStorage(adsId).let { ads ->
            if (ads != null) {
                ads.load()
                val interstitialAdsTemp = ads as InterstitialAds<*>

                interstitialAdsTemp.isReadyShowAds.observe(owner
                ) { newStatus ->
                    onStateChange(newStatus)
                }

                interstitialAdsTemp
            } else {
                val interstitialAdsTemp = AdmobRewardAds(
                    activity=activity,
                    adsId=adsId,
                    idShowAds=idShowAds,
                    idAdsName=idAdsName,
                )
                setAdsStorage(adsId, interstitialAdsTemp)
                interstitialAdsTemp.load()
                interstitialAdsTemp.isReadyShowAds.observe(owner
                ) { newStatus ->
                    onStateChange(newStatus)
                }
                interstitialAdsTemp
            }
        }
    }

    /**
     * Load Reward Interstitial ads
     *
     * @param activity Use to load reward interstitial ads
     * @param adsId Ad ID of Ads
     * @param callback See status load ads [LoadAdsCallback]
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        callback: LoadAdsCallback? = null,
        idShowAds: String,
    ) {
        getAdsStorage(adsId).let {
            if (it != null) {
                it.load(callback)
            } else {
                val ads = AdmobRewardInterstitialAds(
                    activity=activity,
                    adsId=adsId,
                    idShowAds=idShowAds,
                    idAdsName=idAdsName,
                )
                setAdsStorage(adsId, ads)
                ads.load(callback)
            }
        }
    }

    /**
     * Observing variant for rewarded interstitial ads, with the same reuse, cast and observer
     * rules as the rewarded one.
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        idShowAds: String,
    ): InterstitialAds<*> {
        return getAdsStorage(adsId).let { ads ->
            if (ads != null) {
                ads.load()
                val interstitialAdsTemp = ads as InterstitialAds<*>

                interstitialAdsTemp.isReadyShowAds.observe(owner
                ) { newStatus ->
                    onStateChange(newStatus)
                }

                interstitialAdsTemp
            } else {
                val interstitialAdsTemp = AdmobRewardInterstitialAds(
                    activity=activity,
                    adsId=adsId,
                    idAdsName=idAdsName,
                    idShowAds=idShowAds,
                )
                setAdsStorage(adsId, interstitialAdsTemp)
                interstitialAdsTemp.load()
                interstitialAdsTemp.isReadyShowAds.observe(owner
                ) { newStatus ->
                    onStateChange(newStatus)
                }
                interstitialAdsTemp
            }
        }
    }

    /**
     * Load app open ads
     *
     * @param activity Use to load app open ads
     * @param adsId Ad ID of Ads
     * @param callback See status load ads [LoadAdsCallback]
     */
    private fun loadAppOpenAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback? = null,
    ) {
        // App open ads load only through this and the next private helper, reached from
        // showAppOpenAds and the two splash methods.
        getAdsStorage(adsId).let {
            if (it != null) {
                it.load(callback)
            } else {
                val ads = AdmobAppOpenAds(
                    activity=activity,
                    adsId=adsId,
                )
                setAdsStorage(adsId, ads)
                ads.load(callback)
            }
        }
    }

    /**
     * Observing app-open variant, used by loadSplashAds when splashType is "open".
     */
    private fun loadAppOpenAds(
        activity: Activity,
        adsId: String,
        viewLifecycleOwner: LifecycleOwner,
        statusStateChangeCallback: (InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*> {
        return getAdsStorage(adsId).let { ads ->
            if (ads != null) {
                ads.load()
                val interstitialAdsTemp = ads as InterstitialAds<*>

                interstitialAdsTemp.isReadyShowAds.observe(viewLifecycleOwner
                ) { newStatus ->
                    statusStateChangeCallback(newStatus)
                }

                interstitialAdsTemp
            } else {
                val interstitialAdsTemp = AdmobAppOpenAds(
                    activity=activity,
                    adsId=adsId,
                )
                setAdsStorage(adsId, interstitialAdsTemp)
                interstitialAdsTemp.load()
                interstitialAdsTemp.isReadyShowAds.observe(viewLifecycleOwner
                ) { newStatus ->
                    statusStateChangeCallback(newStatus)
                }
                interstitialAdsTemp
            }
        }
    }

    /**
     * Show inter ads
     */
    fun showInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        dialogLoading: Boolean = true,
        tagAds: String="Interstitial",
        idShowAds: String,
    ): Boolean {
        // Returns true only once a show has been started, and every false goes with one
        // onShowFailed call. When nothing is stored, a load with no callback is started so that a
        // later call can succeed, but this call still fails. For example, the first call for a new
        // adsId fails with "ads null", and a second call after that load finishes can pass the
        // checks and show.
        val ads = getAdsStorage(adsId)
        return if (ads == null) {
            loadInterstitialAds(activity = activity, adsId = adsId, idAdsName = idAdsName)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            false
        } else {
            if (ads.isShowing) {
                Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
                callback.onShowFailed("ads isShowing")
                false
            } else if (ads.isLoading) {
                Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
                callback.onShowFailed("ads isLoading")
                false
            } else {
                // The reload flag is applied before the availability check, so it is recorded on
                // the ad whether or not the ad is shown now.
                if (autoReload) {
                    ads.turnOnAutoReload()
                } else {
                    ads.turnOffAutoReload()
                }
                // An unavailable ad is reloaded here only when autoReload is true; with false, it
                // stays unavailable until something else loads it.
                if (!ads.isAvailable) {
                    if (autoReload) {
                        ads.loadAds()
                    }
                    Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                    callback.onShowFailed("ads failed to load")
                    false
                } else {
                    // The stored ad may have been created with a different activity, so the
                    // caller's activity is set before showing.
                    ads.currentActivity = activity
                    if (dialogLoading) {
                        // With dialogLoading the show call runs inside showDialogLoading's
                        // callback, so true can be returned before showInterAds has actually run.
                        Utils.showDialogLoading(activity) {
                            ads.showInterAds(callback, idShowAds)
                        }
                    } else {
                        ads.showInterAds(callback, idShowAds)
                    }
                    true
                }
            }
        }

    }

    /**
     * Show reward interstitial ads
     *
     * @param adCountDownTimer Countdown shown in a dialog before the ads; 0 shows the ads directly
     */
    fun showRewardInterstitialAds(
        activity: Activity,
        adsId: String,
        idAdsName: String,
        adCountDownTimer: Long,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        maxRetryAttempt: Int = 1,
        tagAds: String = "RewardInterstitial",
        idShowAds: String,
    ): Boolean {
        // Same checks and order as showInterstitialAds; a missing entry starts a rewarded
        // interstitial load that carries idShowAds and idAdsName.
        val ads = getAdsStorage(adsId)
        return if (ads == null) {
            loadRewardInterstitialAds(
                activity=activity,
                adsId=adsId,
                idAdsName=idAdsName,
                callback=null,
                idShowAds=idShowAds,
            )
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            false
        } else {
            if (ads.isShowing) {
                Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
                callback.onShowFailed("ads isShowing")
                false
            } else if (ads.isLoading) {
                Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
                callback.onShowFailed("ads isLoading")
                false
            } else {
                if (autoReload) {
                    ads.turnOnAutoReload()
                } else {
                    ads.turnOffAutoReload()
                }
                if (!ads.isAvailable) {
                    if (autoReload) {
                        ads.loadAds()
                    }
                    Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                    callback.onShowFailed("ads failed to load")
                    false
                } else {
                    ads.currentActivity = activity
                    // Example: adCountDownTimer 5000 from an AppCompatActivity first shows
                    // RewardInterstitialAdDialogFragment, and the ad appears only when its
                    // onShowAdListener fires. The same value from a plain Activity, which has no
                    // supportFragmentManager, shows the ad at once, as does any value of 0 or
                    // below.
                    if (adCountDownTimer > 0 && activity is AppCompatActivity) {
                        val dialog =
                            RewardInterstitialAdDialogFragment.newInstance(adCountDownTimer)
                        dialog.onShowAdListener = {
                            ads.show(callback)
                        }
                        dialog.show(activity.supportFragmentManager, "AdDialogFragment")
                    } else {
                        ads.show(callback)
                    }
                    true
                }
            }
        }
    }

    /**
     * Show reward ads
     */
    fun showRewardAds(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        maxRetryAttempt: Int = 1,
        dialogLoading: Boolean = true,
        tagAds: String = "Reward",
        idShowAds: String,
        idAdsName: String,
    ): Boolean {
        // Same checks and order as the other show methods; a rewarded entry created on the null
        // path carries idShowAds and idAdsName for later shows.
        val ads = getAdsStorage(adsId)
        return if (ads == null) {
            loadRewardAds(
                activity=activity,
                adsId=adsId,
                callback=null,
                idShowAds=idShowAds,
                idAdsName=idAdsName
            )
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            false
        } else {
            if (ads.isShowing) {
                Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
                callback.onShowFailed("ads isShowing")
                false
            } else if (ads.isLoading) {
                Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
                callback.onShowFailed("ads isLoading")
                false
            } else {
                if (autoReload) {
                    ads.turnOnAutoReload()
                } else {
                    ads.turnOffAutoReload()
                }
                if (!ads.isAvailable) {
                    if (autoReload) {
                        ads.loadAds()
                    }
                    Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                    callback.onShowFailed("ads failed to load")
                    false
                } else {
                    ads.currentActivity = activity
                    if (dialogLoading) {
                        Utils.showDialogLoading(activity) {
                            ads.show(callback)
                        }
                    } else {
                        ads.show(callback)
                    }
                    true
                }
            }
        }
    }

    /**
     * Show app open ads
     */
    fun showAppOpenAds(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        dialogLoading: Boolean = true,
    ): Boolean {
        // Same sequence as showInterstitialAds, but the log lines use a fixed "AppOpen" prefix
        // because this method takes no tagAds.
        val ads = getAdsStorage(adsId)
        return if (ads == null) {
            // The entry created here has no callback, so this call's failure is reported only
            // through onShowFailed below.
            loadAppOpenAds(activity = activity, adsId = adsId)
            Log.d(TAG, "AppOpen onShowFailed: ads null")
            callback.onShowFailed("ads null")
            false
        } else {
            if (ads.isShowing) {
                Log.d(TAG, "AppOpen onShowFailed: ads isShowing")
                callback.onShowFailed("ads isShowing")
                false
            } else if (ads.isLoading) {
                Log.d(TAG, "AppOpen onShowFailed: ads isLoading")
                callback.onShowFailed("ads isLoading")
                false
            } else {
                if (autoReload) {
                    ads.turnOnAutoReload()
                } else {
                    ads.turnOffAutoReload()
                }
                if (!ads.isAvailable) {
                    if (autoReload) {
                        ads.loadAds()
                    }
                    Log.d(TAG, "AppOpen onShowFailed: ads failed to load")
                    callback.onShowFailed("ads failed to load")
                    false
                } else {
                    ads.currentActivity = activity
                    if (dialogLoading) {
                        Utils.showDialogLoading(activity) {
                            ads.show(callback)
                        }
                    } else {
                        ads.show(callback)
                    }
                    true
                }
            }
        }
    }

    /**
     * Show native ads
     *
     * @param container Layout that receives the native ads
     * @param idShowAds Key prefix the ads were stored under
     * @param index Index of the stored ads
     */
    fun showNativeAds(
        container: FrameLayout,
        idShowAds: String,
        index: Int
    ) {
        // Example: idShowAds "home" with index 2 reads key "home_2", one of the keys the
        // preloading loadNativeAds fills for indexes 0 until quantity.
        val adsKey = "${idShowAds}_$index"
        val ads = getAdsStorage(adsKey)

        // A missing slot is only logged; the caller gets no callback and the container is left as
        // it was.
        if (ads == null) {
            Log.d(TAG, "$adsKey onShowFailed: ads null")
            return
        }

        ads.showAds(container)
    }

    /**
     * Load native ads into storage
     *
     * @param quantity Number of native ads to keep under keys "idShowAds_index"
     */
    fun loadNativeAds(
        activity: Activity,
        adsId: String,
        style: Int,
        idShowAds: String,
        idAdsName: String,
        adOptions: NativeAdOptions?,
        quantity: Int,
        tagAds: String="Native",
        preventClick: PreventClick,
    ) {
        // Preloading overload: fills slots idShowAds_0 up to idShowAds_(quantity-1) with native
        // ads created without a container, which showNativeAds later attaches. Example: idShowAds
        // "feed" with quantity 3 uses feed_0, feed_1 and feed_2; a quantity of 0 or below runs no
        // iterations. An unknown style returns before any slot is touched, with no callback.
        val styleNativeAdsStorage = getStyleNativeAdsStorage(style)

        if (styleNativeAdsStorage == null) {
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            return
        }
        for (i in 0 until quantity) {
            val adsKey = "${idShowAds}_$i"
            val ads = getAdsStorage(adsKey)
            // For an empty slot the ad is created, stored and then loaded, so a showNativeAds call
            // made during loading finds it.
            if (ads == null) {
                val nativeAds = AdmobNativeAds(
                    activity=activity,
                    container=null,
                    adsId=adsId,
                    adOptions=adOptions,
                    layoutAdId=styleNativeAdsStorage,
                    idShowAds=idShowAds,
                    idAdsName=idAdsName,
                    preventClick=preventClick,
                )
                setAdsStorage(adsKey, nativeAds)
                nativeAds.load()
            } else {
                if (ads.isLoading) {
                    Log.d(TAG, "$adsKey onLoadFailed: ads.isLoading = true")
                    // Only this slot is skipped. With quantity 3 and slot 1 still loading, slot 2
                    // is still created or refreshed.
                    continue
                }
                // An existing slot reporting isShowing is destroyed and reloaded in place under
                // the same key; one that isn't showing is kept untouched and only logged.
                if (ads.isShowing) {
                    ads.destroyAds()
                    ads.load()
                } else {
                    Log.d(TAG, "$adsKey onLoadFailed: ads.isShowing = false")
                }
            }
        }
    }

    /**
     * Load splash ads
     *
     * @param splashType Choose "open" or "inter"
     * @param timeout Time after which loading is reported as failed
     */
    fun loadSplashAds(
        activity: Activity,
        splashType: String,
        adsId: String,
        timeout: Long,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt: Int = 0,
        tagAds: String = "Splash",
    ): InterstitialAds<*>? {
        // Resets the shared flag so an earlier splash's outcome can't suppress this one.
        // timeoutRunnable and the LOADED and ERROR branches each check and set it, so at most one
        // result reaches onStateChange. Example: with timeout 5000, a load finishing at 3000 ms
        // forwards LOADED and removes the pending timeout, while a load finishing at 6000 ms is
        // dropped because the timeout has already sent ERROR.
        splashDone = false
        val timeoutRunnable = Runnable {
            if (splashDone) return@Runnable
            splashDone = true
            // No status goes to a destroyed or finishing activity, but splashDone is still set, so
            // later results are ignored as well.
            if (!activity.isDestroyed && !activity.isFinishing) {
                Log.d(TAG, "$tagAds onLoadFailed: Ad request timed out")
                onStateChange(InterstitialAds.Status.ERROR)
            }
        }
        // Clears a timeout left by an earlier splash call before posting this one; every other
        // pending message on handlerSplashAds is removed too.
        handlerSplashAds.removeCallbacksAndMessages(null)
        handlerSplashAds.postDelayed(
            timeoutRunnable,
            timeout
        )

        // Only LOADED and ERROR end the wait; any other status is ignored and the timeout keeps
        // running.
        val callback = { status: InterstitialAds.Status ->
            when (status) {
                InterstitialAds.Status.LOADED -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            onStateChange(InterstitialAds.Status.LOADED)
                        }
                    }
                }

                InterstitialAds.Status.ERROR -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            onStateChange(InterstitialAds.Status.ERROR)
                        }
                    }
                }

                else -> {

                }
            }
        }

        // Removes the observers that earlier calls registered for this owner on the stored ad, so
        // only the new callback receives status changes.
        removeObserversLoadAds(adsId, owner)
        // A splashType other than "open" or "inter" returns null and loads nothing, but the
        // timeout posted above still fires and sends ERROR once timeout has passed.
        return when (splashType) {
            "open" -> {
                loadAppOpenAds(
                    activity = activity,
                    adsId = adsId,
                    viewLifecycleOwner = owner,
                    statusStateChangeCallback = callback
                )
            }


            "inter" -> {
                loadInterstitialAds(
                    activity = activity,
                    adsId = adsId,
                    idAdsName = "I_Splash",
                    viewLifecycleOwner = owner,
                    statusStateChangeCallback = callback, tagAds = "${tagAds}Interstitial",
                    idShowAds = "I_Splash",
                )
            }

            else -> null
        }
    }

    /**
     * Show splash ads, loading them first if they are not stored yet
     *
     * @param splashType Choose "open" or "inter"
     * @param timeout Time after which showing is reported as failed
     */
    fun showSplashAds(
        activity: Activity,
        splashType: String,
        adsId: String,
        timeout: Long,
        callback: ShowAdsCallback,
        maxRetryAttempt: Int = 0,
        dialogLoading: Boolean = true,
        tagAds: String="Splash",
    ) {
        // Two paths follow. When nothing is stored for adsId, the ad is loaded with a one-shot
        // callback that races a timeout and is shown on success; when an entry exists, it is shown
        // at once.
        splashDone = false
        if (!isAdsStorageExists(adsId)) {
            val timeoutRunnable = Runnable {
                if (splashDone) return@Runnable
                splashDone = true
                if (!activity.isDestroyed && !activity.isFinishing) {
                    Log.d(TAG, "$tagAds onShowFailed: Ad request timed out")
                    callback.onShowFailed("Ad request timed out")
                }
            }
            handlerSplashAds.removeCallbacksAndMessages(null)
            // Example: with timeout 4000, if neither onLoadSuccess nor onLoadFailed arrives within
            // 4 s, the caller gets onShowFailed("Ad request timed out") and a late success is
            // ignored. The late-loaded ad stays stored, so the next showSplashAds takes the stored
            // path and shows it at once.
            handlerSplashAds.postDelayed(timeoutRunnable, timeout)

            val loadCallback = object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    if (splashDone) return
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        when (splashType) {
                            "open" -> {
                                // autoReload is false, so no reload is requested if the ad turns
                                // out to be unavailable.
                                showAppOpenAds(
                                    activity = activity,
                                    adsId = adsId,
                                    callback = callback,
                                    autoReload = false,
                                    dialogLoading = dialogLoading
                                )
                            }

                            "inter" -> {
                                showInterstitialAds(
                                    activity = activity, adsId = adsId, idAdsName="I_Splash", callback = callback,
                                    autoReload = false,
                                    dialogLoading = dialogLoading,
                                    idShowAds = "I_Splash",
                                )
                            }
                        }

                        // The entry is removed whatever the show call returned, so the next splash
                        // loads afresh; if the activity was already gone, this block is skipped
                        // and the loaded ad stays stored.
                        removeAdsStorage(adsId)
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // On failure the entry is removed too, even after the timeout has reported or
                    // the activity is gone, so the next showSplashAds starts a fresh load instead
                    // of finding the failed ad.
                    removeAdsStorage(adsId)
                    if (splashDone) return
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        Log.d(TAG, "$tagAds onShowFailed: $message")
                        callback.onShowFailed(message)
                    }
                }
            }

            // An unknown splashType starts no load, so only the timeout can end this call,
            // reporting onShowFailed after timeout.
            when (splashType) {

                "open" -> {
                    loadAppOpenAds(
                        activity = activity,
                        adsId = adsId,
                        callback = loadCallback
                    )
                }

                "inter" -> {
                    loadInterstitialAds(
                        activity = activity, adsId = adsId, idAdsName="I_Splash", callback = loadCallback
                    )
                }

            }
        } else {
            if (splashDone) return
            splashDone = true
            // Cancels any timeout left by an earlier splash call; the stored path needs none
            // because the show result is known right away.
            handlerSplashAds.removeCallbacksAndMessages(null)
            val isShown = when (splashType) {
                "open" -> {
                    showAppOpenAds(
                        activity = activity,
                        adsId = adsId,
                        callback = callback,
                        autoReload = false,
                        dialogLoading = dialogLoading
                    )
                }

                "inter" -> {
                    showInterstitialAds(
                        activity = activity,
                        adsId = adsId,
                        callback = callback,
                        autoReload = false,
                        dialogLoading = dialogLoading,
                        tagAds = "${tagAds}Interstitial", idAdsName="I_Splash",
                        idShowAds = "Splash",
                    )
                }

                else -> false
            }

            // Unlike the load path, the entry is removed only when a show was started. If the
            // stored ad is still loading or is unavailable, it is kept, and the next call tries it
            // again.
            if (isShown) {
                removeAdsStorage(adsId)
            }
        }
    }

    /**
     * A missing entry is a no-op; an entry that isn't an InterstitialAds makes the cast throw
     * ClassCastException.
     */
    fun removeObserversLoadAds(
        adsId: String,
        owner: LifecycleOwner,
    ) {
        val ads = getAdsStorage(adsId) ?: return
        (ads as InterstitialAds<*>).isReadyShowAds.removeObservers(owner)
    }

    /**
     * Opens the SDK's Ad Inspector; its listener is empty, so any error from opening it is not
     * passed on.
     */
    fun showAdInspectorDebug(context: Context) {
        MobileAds.openAdInspector(
            context
        ) { }
    }

    companion object {
        private const val TAG = "AdmobManager"

        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * calls get the same instance.
         */
        private val instance: AdmobManager by lazy { AdmobManager() }

        @JvmStatic
        internal fun getInstance(): AdmobManager = instance
    }

}

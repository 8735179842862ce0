/*
 * Sets up the AppLovin MAX SDK and then loads, caches and shows its app-open, interstitial,
 * reward, native and banner ads. Full-screen ads are kept in a shared storage keyed by ad unit id.
 * Load methods create the entry or reload an existing one, and show methods read it back. Every
 * show method runs the same guards in the same order before presenting the ad, and reports each
 * refusal through onShowFailed. The splash methods share the splashDone flag and the
 * handlerSplashAds timer, so only the first of timeout, load success or load failure is passed on
 * to the caller.
 */
package com.google.ads.pro.manager.max

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AdSettings
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.ads.pro.max.MaxAppOpenAds
import com.google.ads.pro.max.MaxBannerAds
import com.google.ads.pro.max.MaxInterstitialAds
import com.google.ads.pro.max.MaxNativeAds
import com.google.ads.pro.max.MaxRewardAds
import com.brinedor.proxads.R
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

/**
 * Callers reach one lazily created instance through getInstance, so every load and show call works
 * on the same ad storage and the same splash state.
 */
class MaxManager : BaseManager(){

    companion object{
        private const val TAG = "MaxManager"

        /**
         * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
         * build a single MaxManager.
         */
        private val instance by lazy { MaxManager() }

        /**
         * JvmStatic lets Java callers write MaxManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        internal fun getInstance(): MaxManager = instance
    }

    /**
     * Consent and data-processing flags are set on the calling thread. The builder and initialize
     * run on a one-off background thread so the caller is not blocked. The catch only covers the
     * synchronous steps: an exception thrown inside the executor task is not caught here.
     */
    fun init(context: Context, key : String){
        try{
            removeCacheMaxAds(context)
            // From Android P on, WebViews used in more than one process need distinct data
            // directories. A secondary process such as "pkg:remote" gets its process name as the
            // suffix, and the main process, whose name equals the package name, keeps the default
            // directory.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                Utils.getProcessName(context)?.let {
                    if (context.packageName != it) WebView.setDataDirectorySuffix(it)
                }
            }

            // These privacy values are fixed and are written again on every init call, whatever
            // the user chose.
            AppLovinPrivacySettings.setHasUserConsent( true, context );
            AppLovinPrivacySettings.setDoNotSell( false, context );
            AdSettings.setDataProcessingOptions( emptyArray() )

            // The executor runs only this one task, and the shutdown at the end of the task lets
            // its thread exit afterwards.
            val mExecutor = Executors.newSingleThreadExecutor()
            mExecutor.execute {
                // The mediation provider "max" is set on the builder before build(), so the SDK
                // initializes for MAX mediation.
                val initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(key, context)
                initConfigBuilder.setMediationProvider("max")

                // Nothing to do once the SDK has finished initializing
                AppLovinSdk.getInstance(context).initialize(initConfigBuilder.build()) { }
                // Shutting down from inside the task is allowed: the current task finishes and no
                // further tasks are accepted.
                mExecutor.shutdown()
            }
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    // MaxAppOpenAds
    fun loadAppOpenAds(activity: Activity, adsId: String, callback: LoadAdsCallback? = null, maxRetryAttempt : Int = 1){
        if(isAdsStorageExists(adsId)){
            getAdsStorage(adsId)!!.load(callback)
            return
        }
        val appOpenAds = MaxAppOpenAds(activity, adsId, maxRetryAttempt)
        setAdsStorage(adsId, appOpenAds)
        appOpenAds.load(callback)
    }

    /**
     * Returns true only when a show was started or handed to the loading dialog. Each false return
     * has already called callback.onShowFailed with the reason. The guards run in order: missing,
     * showing, loading, not available.
     */
    fun showAppOpenAds(activity: Activity,
                       adsId: String,
                       callback: ShowAdsCallback,
                       autoReload : Boolean = true,
                       maxRetryAttempt: Int = 1,
                       dialogLoading : Boolean = true,
                       tagAds:String = "AppOpen")
    :Boolean{
        val ads = getAdsStorage(adsId)
        if(ads == null){
            // A missing entry starts a load without a callback, so a later call can succeed, but
            // this call still fails.
            loadAppOpenAds(activity, adsId, maxRetryAttempt = maxRetryAttempt)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if(ads.isShowing()) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if(ads.isLoading()){
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        // The auto-reload flag is written to the stored ad before the availability check, so it
        // stays in effect even when this show fails.
        if(autoReload)ads.turnOnAutoReload()
        else
            ads.turnOffAutoReload()
        // This is reached when the ad is neither showing nor loading and has nothing ready. With
        // autoReload it starts a new load, yet the caller still gets a failure this time.
        if(!ads.isAvailable()){
            if(autoReload) ads.loadAds()
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        // The ad is pointed at the caller's activity rather than the one it was loaded with.
        ads.setCurrentActivity(activity)
        // With the dialog, show runs inside Utils.showDialogLoading's callback, so a true return
        // means the show was scheduled, not that the ad is already on screen.
        if(dialogLoading){
            Utils.showDialogLoading(activity){
                ads.show(callback)
            }
        }else
            ads.show(callback)

        return true
    }

    // MaxInterstitialAds
    fun loadInterstitialAds(activity: Activity, adsId: String, callback: LoadAdsCallback? = null){
        if(getAdsStorage(adsId) != null){
            return
        }
        val interAds = MaxInterstitialAds(activity, adsId)
        setAdsStorage(adsId, interAds)
        interAds.load(callback)
    }

    /**
     * The guards match showAppOpenAds. The difference is that presentation goes through
     * showInterAds with idShowAds, which has no default and so is passed by name.
     */
    fun showInterstitialAds(activity: Activity,
                            adsId: String,
                            callback: ShowAdsCallback,
                            autoReload : Boolean = true,
                            dialogLoading : Boolean = true,
                            tagAds:String = "Interstitial",
                            idShowAds:String)
    :Boolean{
        val ads = getAdsStorage(adsId)
        if(ads == null){
            // The fallback load passes no callback, so nothing is told when that load finishes.
            loadInterstitialAds(activity, adsId)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if(ads.isShowing()) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if(ads.isLoading()){
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        if(autoReload)ads.turnOnAutoReload()
        else
            ads.turnOffAutoReload()
        if(!ads.isAvailable()){
            if(autoReload) ads.loadAds()
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        ads.setCurrentActivity(activity)
        if(dialogLoading){
            Utils.showDialogLoading(activity){
                ads.showInterAds(callback, idShowAds)
            }
        }else
            ads.showInterAds(callback, idShowAds)

        return true
    }

    // MaxRewardAds
    fun loadRewardAds(activity: Activity,
                      adsId: String,
                      callback: LoadAdsCallback? = null,
                      maxRetryAttempt : Int = 1,
                      tagAds:String = "Reward",
                      idShowAds:String){
        // idShowAds and maxRetryAttempt only apply when a new MaxRewardAds is built; a stored
        // entry is reloaded with its original values.
        if(isAdsStorageExists(adsId)){
            getAdsStorage(adsId)!!.load(callback)
            return
        }
        val rewardAds = MaxRewardAds(activity, adsId, maxRetryAttempt, idShowAds = idShowAds)
        setAdsStorage(adsId, rewardAds)
        rewardAds.load(callback)
    }

    /**
     * Follows the same guard order as showAppOpenAds. A missing entry starts a reward load
     * carrying idShowAds and maxRetryAttempt.
     */
    fun showRewardAds(activity: Activity,
                      adsId: String,
                      callback: ShowAdsCallback,
                      autoReload : Boolean = true,
                      maxRetryAttempt : Int = 1,
                      dialogLoading : Boolean = true,
                      tagAds:String = "Reward",
                      idShowAds:String)
    :Boolean{
        val ads = getAdsStorage(adsId)
        if(ads == null){
            loadRewardAds(activity, adsId, maxRetryAttempt = maxRetryAttempt, idShowAds = idShowAds)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if(ads.isShowing()) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if(ads.isLoading()){
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        if(autoReload)ads.turnOnAutoReload()
        else
            ads.turnOffAutoReload()
        if(!ads.isAvailable()){
            if(autoReload) ads.loadAds()
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        ads.setCurrentActivity(activity)
        if(dialogLoading){
            Utils.showDialogLoading(activity){
                ads.show(callback)
            }
        }else
            ads.show(callback)

        return true
    }

    // MaxNativeAds
    fun loadNativeAds(activity : Activity,
                      container : FrameLayout?,
                      adsId : String,
                      style :  Int,
                      callback: LoadAdsCallback,
                      tagAds:String = "Native",
                      idShowAds:String,
                      preventClick: PreventClick
    ): NativeAds<*>?{
        // The int style is looked up in the style storage. An unknown style fails through callback
        // and returns null without creating an ad.
        val styleNativeAds = getStyleNativeAdsStorage(style)
        if(styleNativeAds == null){
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            callback.onLoadFailed("styleNativeAdsStorage null")
            return null
        }

        // This native ad is not put in the ad storage. The returned object is the caller's to
        // keep, show and destroy.
        val nativeAds = MaxNativeAds(activity, container, styleNativeAds, adsId, idShowAds = idShowAds, preventClick = preventClick)
        nativeAds.load(callback)
        // The shimmer is enabled right after load starts, so a placeholder is visible while the
        // request runs.
        nativeAds.enableShimmer()
        return nativeAds
    }

    /**
     * Preloads native ads into numbered slots for showNativeAds. For example, idShowAds "home"
     * with quantity 3 fills "home_0", "home_1" and "home_2". A quantity of zero or less does
     * nothing. An unknown style returns after logging, with no callback.
     */
    fun loadNativeAds(activity: Activity,
                      adsId: String,
                      style: Int,
                      idShowAds:String,
                      quantity:Int,
                      isTrackingLoadTime:Boolean = false,
                      tagAds: String = "Native",
                      idShowAd:String,
                      preventClick: PreventClick
    ){
        val styleNativeAds = getStyleNativeAdsStorage(style)
        if(styleNativeAds == null){
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            return
        }
        for(i in 0 until quantity){
            val idStorage = "${idShowAds}_$i"
            val ads = getAdsStorage(idStorage)
            if(ads == null){
                // Slots are built without a container; the view is attached later, when
                // showNativeAds passes one.
                val newNativeAds = MaxNativeAds(activity, null, styleNativeAds, adsId, isTrackingLoadTime, idShowAds = idShowAd, preventClick = preventClick)
                setAdsStorage(idStorage, newNativeAds)
                newNativeAds.load()
            }else{
                if(ads.isLoading()){
                    Log.d(TAG, "$idStorage onLoadFailed: ads.isLoading = true")
                    // Only a slot that is still loading is skipped; higher-numbered slots are
                    // still created or reloaded in this call.
                    continue
                }
                // A slot whose ad is showing is destroyed and reloaded, so fresh content replaces
                // what was displayed. A stored slot that is not showing is left as it is.
                if(ads.isShowing()){
                    ads.destroyAds()
                    ads.load()
                }else{
                    Log.d(TAG, "$idStorage onLoadFailed: ads.isShowing = false")
                }
            }
        }
    }

    /**
     * index must match a slot filled by the preload: idShowAds "home" with index 1 reads "home_1".
     * A missing slot is only logged and nobody is notified.
     */
    fun showNativeAds(container : FrameLayout, idShowAds:String, index:Int){
        val idStorage = "${idShowAds}_$index"
        val ads = getAdsStorage(idStorage)
        if(ads == null){
            Log.d(TAG, "$idStorage onShowFailed: ads null")
            return
        }
        ads.showAds(container)
    }

    // InterstitialAds
    fun loadSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout:Long,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt: Int = 0,
        tagAds: String = "Splash" ): InterstitialAds<*>? {
        // splashDone is reset and any earlier timer is cleared, so a timeout armed by a previous
        // splash call cannot end this one. removeCallbacksAndMessages(null) drops every pending
        // message on handlerSplashAds, not just this timer.
        splashDone = false

        handlerSplashAds.removeCallbacksAndMessages(null)
        handlerSplashAds.postDelayed({
            if (!splashDone) {
                splashDone = true
                // Nothing is delivered once the activity is finishing or destroyed, although
                // splashDone is still set so later events are ignored.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    Log.d(TAG, "$tagAds onLoadFailed: Ad request timed out")
                    onStateChange(InterstitialAds.Status.ERROR)
                }
            }
        }, timeout)

        // Wraps the caller's listener so only the first ERROR or LOADED gets through, and that
        // first one also cancels the timeout. Any other status is dropped.
        val stateChange: (InterstitialAds.Status) -> Unit = { status ->
            when (status) {
                InterstitialAds.Status.ERROR -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            onStateChange(InterstitialAds.Status.ERROR)
                        }
                    }
                }

                InterstitialAds.Status.LOADED -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            onStateChange(InterstitialAds.Status.LOADED)
                        }
                    }
                }

                else -> {}
            }
        }
        // Observers that this owner added on an earlier call are removed first, so repeated splash
        // loads do not stack listeners on the same ad.
        removeObserversLoadAds(adsId, owner)

        if (splashType == "open") {
            return loadAppOpenAds(
                activity = activity,
                adsId = adsId,
                owner = owner,
                onStateChange = stateChange,
                maxRetryAttempt = maxRetryAttempt,
                tagAds = "${tagAds}AppOpen"
            )
        }

        if (splashType == "inter") {
            return loadInterstitialAds(
                activity = activity,
                adsId = adsId,
                owner = owner,
                onStateChange = stateChange,
                tagAds = "${tagAds}Interstitial",
                idShowAds = "I_Splash"
            )
        }

        // An unrecognised splashType returns null but leaves the timer armed, so onStateChange
        // still receives ERROR when the timeout expires.
        return null
    }

    /**
     * Takes one of two paths. With nothing stored for adsId, it arms the timeout and loads,
     * showing the ad once the load succeeds. With an entry stored, it cancels the timer and shows
     * at once, without waiting for a load.
     */
    fun showSplashAds( activity: Activity, splashType: String,
                       adsId: String, timeout:Long,
                       callback: ShowAdsCallback, maxRetryAttempt: Int = 0, dialogLoading: Boolean = true,
                       tagAds: String = "Splash" ){
        splashDone = false
        if(!isAdsStorageExists(adsId)){
            handlerSplashAds.removeCallbacksAndMessages(null)
            handlerSplashAds.postDelayed({
                if (!splashDone) {
                    splashDone = true
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        Log.d(TAG, "$tagAds onShowFailed: Ad request timed out")
                        callback.onShowFailed("Ad request timed out")
                    }
                }
            }, timeout)

            val loadAdsCallback = object : LoadAdsCallback(){
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // Only the first of success, failure or timeout acts. For example, with
                    // timeout 5000 ms and a load that succeeds at 6000 ms, the timer has already
                    // reported the failure, so this returns early. The ad stays stored, and the
                    // next showSplashAds takes the stored path and shows it immediately.
                    if(splashDone) return else splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if(!activity.isDestroyed && !activity.isFinishing){
                        if(splashType == "open"){
                            // autoReload is false here, so the splash ad does not start another
                            // load after this show.
                            showAppOpenAds(
                                activity = activity,
                                adsId = adsId,
                                callback = callback,
                                autoReload = false,
                                maxRetryAttempt = maxRetryAttempt,
                                dialogLoading = dialogLoading,
                                tagAds = "${tagAds}AppOpen"
                            )
                        }else if (splashType == "inter"){
                            showInterstitialAds(
                                activity = activity,
                                adsId = adsId,
                                callback = callback,
                                autoReload = false,
                                dialogLoading = dialogLoading,
                                tagAds = "${tagAds}Interstitial",
                                idShowAds = "I_Splash"
                            )
                        }
                        // The entry is removed whether or not the show call returned true, so the
                        // next splash starts from a fresh load.
                        removeAdsStorage(adsId)
                    }
                }
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // The failed entry is removed even after the timeout or with the activity
                    // gone, so the next showSplashAds loads again.
                    removeAdsStorage(adsId)
                    if(splashDone) return else splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if(!activity.isDestroyed && !activity.isFinishing){
                        Log.d(TAG, "$tagAds onShowFailed: $message")
                        callback.onShowFailed(message)
                    }
                }
            }

            if(splashType == "open"){
                loadAppOpenAds(
                    activity = activity,
                    adsId = adsId,
                    callback = loadAdsCallback,
                    maxRetryAttempt = maxRetryAttempt
                )
            }
            else if(splashType == "inter"){
                loadInterstitialAds(
                    activity = activity,
                    adsId = adsId,
                    callback = loadAdsCallback
                )
            }
            return
        }else{
            // With an entry already stored, any pending timer is cancelled and the ad is shown
            // straight away.
            if(splashDone) return else splashDone = true
            handlerSplashAds.removeCallbacksAndMessages(null)
            var isShow = false
            if(splashType == "open"){
                isShow = showAppOpenAds(
                    activity = activity,
                    adsId = adsId,
                    callback = callback,
                    autoReload = false,
                    maxRetryAttempt = maxRetryAttempt,
                    dialogLoading = dialogLoading,
                    tagAds = "${tagAds}AppOpen"
                )
            }else if (splashType == "inter"){
                isShow = showInterstitialAds(
                    activity = activity,
                    adsId = adsId,
                    callback = callback,
                    autoReload = false,
                    dialogLoading = dialogLoading,
                    tagAds = "${tagAds}Interstitial",
                    idShowAds = "I_Splash"
                )
            }else return

            // When the show is refused, for example because the ad is still loading, the entry is
            // kept so a later call can still use it.
            if(isShow)
                removeAdsStorage(adsId)
        }
    }

    /**
     * Does nothing when no ad is stored for adsId.
     */
    fun removeObserversLoadAds( adsId: String, owner: LifecycleOwner){
        val ads = getAdsStorage(adsId) ?: return
        (ads as InterstitialAds<*>).isReadyShowAds.removeObservers(owner)
    }

    /**
     * Unlike the callback version, an existing entry is reloaded here. Each call adds another
     * observer tied to owner, so callers clear old ones first with removeObserversLoadAds, as
     * loadSplashAds does.
     */
    fun loadInterstitialAds(
        activity: Activity,
        adsId: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        tagAds: String = "Interstitial",
        idShowAds: String
    ): InterstitialAds<*>{
        var interAds: InterstitialAds<*>?
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            interAds = (ads as InterstitialAds<*>)

            interAds.isReadyShowAds.observe(owner) { onStateChange(it) }
            return interAds
        }

        interAds = MaxInterstitialAds(activity, adsId)

        setAdsStorage(adsId, interAds)
        interAds.load()

        interAds.isReadyShowAds.observe(owner) { onStateChange(it) }

        return interAds
    }

    /**
     * Same flow as the observer-based loadInterstitialAds. idShowAds and maxRetryAttempt only
     * reach a newly built MaxRewardAds.
     */
    fun loadRewardAds(
        activity: Activity,
        adsId: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt: Int = 1,
        idShowAds:String
    ): InterstitialAds<*> {
        var rewardAds: InterstitialAds<*>?
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            rewardAds = (ads as InterstitialAds<*>)

            rewardAds.isReadyShowAds.observe(owner) { onStateChange(it) }
            return rewardAds
        }

        rewardAds = MaxRewardAds(activity, adsId, maxRetryAttempt, idShowAds = idShowAds)

        setAdsStorage(adsId, rewardAds)
        rewardAds.load()

        rewardAds.isReadyShowAds.observe(owner) { onStateChange(it) }

        return rewardAds
    }

    fun loadAppOpenAds(
        activity: Activity,
        adsId: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt : Int = 1,
        tagAds: String = "AppOpen"
    ): InterstitialAds<*> {
        var appOpenAds: InterstitialAds<*>?
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            appOpenAds = (ads as InterstitialAds<*>)

            appOpenAds.isReadyShowAds.observe(owner) { onStateChange(it) }
            return appOpenAds
        }

        // The tag passed to the ad is "Max" plus tagAds. For example, loadSplashAds with its
        // default tag passes "MaxSplashAppOpen".
        appOpenAds = MaxAppOpenAds(
            activity,
            adsId,
            maxRetryAttempt,
            "Max$tagAds"
        )

        setAdsStorage(adsId, appOpenAds)
        appOpenAds.load()

        appOpenAds.isReadyShowAds.observe(owner) { onStateChange(it) }

        return appOpenAds
    }

    /**
     * Opens the AppLovin SDK's mediation debugger.
     */
    fun showMaxMediationDebug(context: Context){
        AppLovinSdk.getInstance( context ).showMediationDebugger()
    }

    /**
     * The banner is not put in the ad storage; the caller keeps the returned object. The shimmer
     * uses the given layout and colours, and falls back to the library's default resources.
     */
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        adsId: String,
        callback: LoadAdsCallback,
        @LayoutRes layoutShimmer: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color,
        idShowAds: String,
        idAdsName: String
    ): BannerAds<*>{
        val bannerAds = MaxBannerAds(activity, container, adsId, idShowAds = idShowAds, idAdsName = idAdsName)
        bannerAds.load(callback)
        bannerAds.enableShimmer(
            container,
            layoutShimmer,
            shimmerBaseColor,
            shimmerHighlightColor,
        )
        return bannerAds
    }
}

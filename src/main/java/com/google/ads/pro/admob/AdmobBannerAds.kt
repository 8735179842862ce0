/*
 * Builds, loads and places an AdMob banner through the BannerAds base. Firebase events are keyed
 * by idAdsName for loading and by idShowAds for display. loadAds creates a fresh AdView with the
 * given size or an adaptive one, optionally requests a collapsible banner, wires the listeners and
 * stores the view in ads before the load completes. showAds posts attachAdView onto the container,
 * which moves the stored view into it and keeps it hidden while loading. The listeners report back
 * through onLoadSuccess, onLoadFailed and onShowSuccess, and pauseAds, resumeAds and destroyAds
 * pass lifecycle calls to the stored view.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerAds(
    activity: Activity,
    container: FrameLayout?,
    adsId: String,
    private var adSize: AdSize? = null,
    private var collapsibleType : String ? = null, //top or bottom
    val idShowAds : String,
    val idAdsName : String
) : BannerAds<AdView>(activity,container,adsId) {
    /**
     * Guards showAds against re-entry. It stays true until attachAdView runs from the container's
     * queue, or until a null container ends the attempt early.
     */
    private var isRunShowAds = false
    private val tagAds = "Banner"
    /**
     * Converts the screen width from pixels to dp for an anchored adaptive size: 1080 px at
     * density 2.625 gives 411.43, which toInt truncates to 411 dp.
     */
    private fun getAdSizeDefault(): AdSize{
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthDp = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,widthDp)
    }
    /**
     * clearAllAdsCallback runs before the view is destroyed. The reference is then dropped, so a
     * later attachAdView finds no ad.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager","$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }
    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("AM_${idAdsName}_Show")
        try {
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            val request = AdRequest.Builder()
            val ctx = Utils.context

            // Only the exact strings top and bottom request a collapsible banner; any other value,
            // including null, loads a normal one. The same check later decides whether the
            // container height is reset.
            if (collapsibleType == "top" || collapsibleType == "bottom"){
                val bundle = Bundle()
                bundle.putString("collapsible", collapsibleType)
                request.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            }

            val adView = AdView(ctx)
            adView.adSize = adSize ?: getAdSizeDefault()
            adView.adUnitId = adsId
            adView.adListener = object :AdListener(){
                override fun onAdClicked() {
                    super.onAdClicked()
                    logFirebaseEvent("AM_${idShowAds}_Click")
                    Log.d("AdsManager","$tagAds onAdClicked")
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("AdsManager","$tagAds onAdClosed")
                    if (collapsibleType == "top" || collapsibleType == "bottom"){
                        container?.let { v ->
                            val params = v.layoutParams
                            // Sets the container height to the banner height converted from dp to
                            // pixels; if ads or its size is null, the height becomes 0.
                            params.height = AppLovinSdkUtils.dpToPx(ctx,ads?.adSize?.height ?: 0)
                            v.layoutParams = params
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val bundle = Bundle()
                    bundle.putString("errormsg", if (loadAdError.message.length < 100) loadAdError.message else loadAdError.message.substring(0,100))
                    logFirebaseEvent("AM_${idAdsName}_LoadFail", bundle)
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdImpression() {
                    logFirebaseEvent("AM_${idShowAds}_PassedLogic")
                    super.onAdImpression()
                    Log.d("AdsManager","$tagAds onAdImpression")
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    val bundle = Bundle()
                    // Logs the milliseconds since the load request, then resets timeLoadAds, so a
                    // further onAdLoaded on this view measures from this point.
                    bundle.putLong("number", System.currentTimeMillis() - timeLoadAds)
                    logFirebaseEvent("AM_${idAdsName}_TimeLoadDone", bundle)
                    timeLoadAds = System.currentTimeMillis()
                    super.onAdLoaded()
                    Log.d("AdsManager","$tagAds onAdLoaded")
                    onLoadSuccess()
                    // The view is made visible and the shimmer placeholder removed only after
                    // content arrives; attachAdView adds the view invisible while isLoading is
                    // true.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("AdsManager","$tagAds onAdOpened")
                    if (collapsibleType == "top" || collapsibleType == "bottom"){
                        container?.let { v ->
                            val params = v.layoutParams
                            params.height = AppLovinSdkUtils.dpToPx(ctx,ads?.adSize?.height ?: 0)
                            v.layoutParams = params
                        }
                    }
                }

                override fun onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked()
                    Log.d("AdsManager","$tagAds onAdSwipeGestureClicked")
                }

            }
            adView.setOnPaidEventListener { adValue: AdValue ->
                Log.d("AdsManager", "$tagAds onPaidEvent")
                LogPaidEvent.log(ctx,adValue,"${adView.responseInfo}",adsId,idShowAds,tagAds)
            }
            Log.d("AdsManager","$tagAds loadAds")
            timeLoadAds = System.currentTimeMillis()
            adView.loadAd(request.build())
            // Stored as soon as loadAd starts, so showAds can attach the view before the load
            // finishes.
            ads = adView

            turnOffAutoReload()
        }catch (e : Exception){
            val bundle = Bundle()
            bundle.putString("errormsg", e.message)
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch", bundle)
            onLoadFailed(e.message)
        }
    }
    override fun pauseAds() {
        super.pauseAds()
        Log.d("AdsManager","$tagAds pauseAds: ")
        ads?.pause()
    }
    override fun resumeAds() {
        super.resumeAds()
        Log.d("AdsManager","$tagAds resumeAds: ")
        ads?.resume()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            // A second call while an attach is still pending returns at once without logging.
            if (isRunShowAds) return else isRunShowAds = true
            if (container == null){
                logFirebaseEvent("AM_${idShowAds}_FDisplay")
                isRunShowAds = false
                return
            }
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            container.removeAllViews()
            this.container = container
            // Attaching is deferred to the container's message queue, and the guard is released
            // there rather than here.
            container.post{attachAdView(this,container)}
        }catch (e : Exception){
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }
    }
    companion object{
        @JvmStatic
        private fun attachAdView(admobBannerAds : AdmobBannerAds, container: FrameLayout) {
            admobBannerAds.ads?.let {adView ->
                if (admobBannerAds.isLoading) adView.visibility = View.INVISIBLE else adView.visibility = View.VISIBLE
                (adView.parent as ViewGroup?)?.removeView(adView)
                container.addView(adView)
                logFirebaseEvent("AM_${admobBannerAds.tagAds}_${admobBannerAds.idShowAds}_Displayed")
            }
            // When there is no view, for example after destroyAds, two failure events are logged
            // instead of Displayed.
            if (admobBannerAds.ads == null){
                logFirebaseEvent("AM_${admobBannerAds.idShowAds}_FDisplay")
                logFirebaseEvent("AM_${admobBannerAds.idShowAds}_NotAvailable")
            }
            // Released only after the attach attempt, so the next showAds can proceed.
            admobBannerAds.isRunShowAds = false
        }

    }
}

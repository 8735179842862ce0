/*
 * Wraps an AppLovin MAX banner view. loadAds builds a fresh MaxAdView at a device-dependent
 * height, attaches revenue and lifecycle listeners that log analytics events and forward to the
 * base callbacks (onLoadSuccess, onLoadFailed, onShowSuccess, onShowFailed), then starts the
 * request. showAds moves that view into a caller-supplied container on the container's next UI
 * pass, and a flag drops overlapping calls. pauseAds and resumeAds stop and restart auto refresh.
 * destroyAds clears callbacks and releases the view; after that, ads is null, so showAds only logs
 * a failed display and pause or resume do nothing.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class MaxBannerAds(
    activity: Activity,
    container: FrameLayout?,
    adsId: String,
    private var tagAds: String = "Banner",
    val idShowAds: String,
    val idAdsName: String,
) : BannerAds<MaxAdView>(activity, container, adsId) {

    /**
     * Set while a showAds call waits for its posted block; another showAds in that window returns
     * at once. It is cleared inside the posted block, or straight away when the container is null.
     */
    private var isRunShowAds = false

    /**
     * Full width, with a height of 90 dp on tablets and 50 dp otherwise, converted to pixels for
     * the screen density; a phone at density 2.0 gets 100 px.
     */
    private fun getAdSizeDefault(): ViewGroup.LayoutParams {
        val isTablet = AppLovinSdkUtils.isTablet(activity)
        val height = AppLovinSdkUtils.dpToPx(activity, if (isTablet) 90 else 50)
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        // With ads null, showAds adds no view and logs FDisplay, and pauseAds and resumeAds have
        // nothing to act on.
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("MAX_${idAdsName}_Show")
        try {
            logFirebaseEvent("MAX_${idAdsName}_CallLoad")
            // The view is built with the context held in Utils rather than with the activity
            // passed to the constructor.
            val context = Utils.context
            ads = MaxAdView(adsId, context)
            ads!!.layoutParams = getAdSizeDefault()

            ads!!.setRevenueListener { ad ->
                Log.d("AdsManager", "$tagAds onPaidEvent" + Gson().toJson(ad.revenue))
                LogPaidEvent.log(context, ad, idShowAds, tagAds)
            }
            ads!!.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdExpanded")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdCollapsed")
                }

                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_${idAdsName}_LoadDone")
                    // timeLoadAds is stamped just before loadAd, so this is the load time in ms;
                    // stamped at 1000 and loaded at 2500 gives 1500. Resetting it afterwards means
                    // a later onAdLoaded on the same view is timed from this load.
                    val timeLoadDone = (System.currentTimeMillis() - timeLoadAds)
                    logFirebaseEvent(
                        "MAX_${idAdsName}_TimeLoadDone",
                        Bundle().apply { putLong("number", timeLoadDone) })
                    timeLoadAds = System.currentTimeMillis()

                    Log.d("AdsManager", "$tagAds onAdLoaded" + Gson().toJson(ad.revenue))
                    onLoadSuccess()
                    // showAds may have added the view INVISIBLE while loading, so it is revealed
                    // here and the shimmer placeholder is taken out of the current container.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdDisplayed" + Gson().toJson(ad))
                    logFirebaseEvent("MAX_${idShowAds}_PassedLogic")
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdHidden")
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdClicked")
                    logFirebaseEvent("MAX_${idShowAds}_Click")
                    // Reports the click to AppOpenAdsManager through its shared flag.
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${idAdsName}_LoadFail",
                        Bundle().apply { putString("errormsg", error.message) })
                    Log.d("AdsManager", "$tagAds onAdLoadFailed: ${error.message}")
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
                    Log.d("AdsManager", "$tagAds onAdDisplayFailed: ${error.message}")
                    onShowFailed(error.message)
                }
            })

            Log.d("AdsManager", "$tagAds loadAds")
            // Stamped before loadAd so that onAdLoaded can compute the elapsed time.
            timeLoadAds = System.currentTimeMillis()
            ads!!.loadAd()
            turnOffAutoReload()
        } catch (e: Exception) {
            logFirebaseEvent(
                "MAX_${idAdsName}_LoadFailTryCatch",
                Bundle().apply { putString("errormsg", e.message) })
            onLoadFailed(e.message)
        }
    }

    override fun pauseAds() {
        super.pauseAds()
        Log.d("AdsManager", "$tagAds pauseAds: ")
        ads?.stopAutoRefresh()
    }

    override fun resumeAds() {
        super.resumeAds()
        Log.d("AdsManager", "$tagAds resumeAds: ")
        ads?.startAutoRefresh()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            if (container == null) {
                isRunShowAds = false
                logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                return
            }
            logFirebaseEvent("MAX_${idShowAds}_CallShow")
            // Removes everything already in the new container. The container field is then
            // replaced, so onAdLoaded removes the shimmer from this container.
            container.removeAllViews()
            this.container = container
            // The view is attached only when the container's queue runs this block, and the guard
            // flag stays set until then.
            container.post {
                ads?.let {
                    // If the base class still reports loading, the view is added hidden and
                    // onAdLoaded makes it visible later.
                    if (isLoading) it.visibility = View.INVISIBLE
                    else it.visibility = View.VISIBLE
                    (it.parent as ViewGroup?)?.removeView(it)
                    container.addView(it)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                }
                if (ads == null) logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }
}

/*
 * Wraps a MAX interstitial. loadAds creates a new MaxInterstitialAd, wires revenue and lifecycle
 * listeners, and sets isReadyShowAds to LOADING before requesting. The object is stored in ads and
 * marked LOADED only in onAdLoaded. showInterAds records the placement id used in later event
 * names and revenue logs, then either shows the ad or reports that it is not available. The
 * display, hide and failure callbacks update the shared status, the full-screen flag in
 * AppOpenAdsManager, and the base callbacks.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class MaxInterstitialAds(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "Interstitial"
) : InterstitialAds<MaxInterstitialAd>(activity, adsId) {

    /**
     * Placement id from the latest showInterAds call. The listeners read it when they fire, so
     * their events carry the most recent id. It stays empty until the first show.
     */
    private var _idShowAds = ""

    override fun loadAds() {
        super.loadAds()
        val context = Utils.context

        // The ad is only stored in `ads` once it has loaded. The one loaded before is destroyed
        // first.
        ads?.destroy()
        val maxInterstitialAd = MaxInterstitialAd(adsId, context)

        maxInterstitialAd.setRevenueListener { ad ->
            Log.d("AdsManager", "$tagAds onPaidEvent" + Gson().toJson(ad.revenue))
            LogPaidEvent.log(context, ad, _idShowAds, tagAds)
        }

        // Captured per request, so each listener measures the duration of its own load.
        val time = System.currentTimeMillis()

        logFirebaseEvent("MAX_${tagAds}_CallLoad")

        try {
            maxInterstitialAd.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_LoadDone")
                    val timeLoadDone = (System.currentTimeMillis() - time)
                    Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $timeLoadDone")
                    logFirebaseEvent(
                        "MAX_${tagAds}_TimeLoadDone",
                        Bundle().apply { putLong("number", timeLoadDone) })
                    Log.d(
                        "AdsManager",
                        "$tagAds onAdLoaded " + ad.networkName + Gson().toJson(ad.revenue)
                    )
                    // The new object replaces ads only now, so a failed load never puts an unready
                    // ad in ads.
                    this@MaxInterstitialAds.ads = maxInterstitialAd
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Displayed")
                    AppOpenAdsManager.setAdOtherShowFullScreen(true)
                    // The last interstitial time is updated only when MaxManager reports storage
                    // for this adsId.
                    if (MaxManager.getInstance().isAdsStorageExists(adsId)) {
                        AdsManager.setLastInterstitialTimeClick(System.currentTimeMillis())
                    }
                    // Goes back to NONE after display, so the ad that has been used is no longer
                    // reported as LOADED.
                    isReadyShowAds.value = Status.NONE
                    onShowSuccess()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onAdClicked")
                }

                override fun onAdHidden(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Closed")
                    Log.d("AdsManager", "$tagAds onAdHidden")
                    // Clears the full-screen flag that onAdDisplayed set before the base close
                    // callback runs.
                    AppOpenAdsManager.setAdOtherShowFullScreen(false)
                    onAdClosed()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_${_idShowAds}_FDisplay",
                        Bundle().apply { putString("errormsg", error.message) })
                    isReadyShowAds.value = Status.NONE
                    onShowFailed(error.message)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_LoadFail",
                        Bundle().apply { putString("errormsg", error.message) })
                    onLoadFailed(error.message)
                }
            })
        } catch (e: Exception) {
            logFirebaseEvent(
                "MAX_${tagAds}_LoadFailTryCatch",
                Bundle().apply { putString("errormsg", e.message) })
        }

        Log.d("AdsManager", "$tagAds loadAds")
        // Status is LOADING during the request, and onAdLoaded moves it to LOADED.
        isReadyShowAds.value = Status.LOADING
        maxInterstitialAd.loadAd()
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            _idShowAds = idShowAds
            // ads is non-null only after a successful load, and the SDK's isReady confirms the ad
            // can still be shown.
            if (ads != null && ads?.isReady == true) {
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_CallShow")
                ads?.showAd()
            } else {
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_NotAvailable")
                // When no ready ad exists, status is reset to NONE and the caller is told through
                // onShowFailed.
                isReadyShowAds.value = Status.NONE
                onShowFailed("Ads are not ready")
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_ShowFTryC")
        }
    }

}

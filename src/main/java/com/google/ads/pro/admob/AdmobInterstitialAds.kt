/*
 * Loads and shows one AdMob interstitial at a time for the placement idAdsName, logging each stage
 * as a Firebase event under the AM_ prefix. loadAds marks the status LOADING. The load callback
 * then either stores the ad and marks it LOADED, or reports the failure. showInterAds shows the
 * stored ad for a given show placement. The inner full-screen callback clears the stored ad when
 * it closes or fails to show, so loadAds must run again before the next show, and it tells
 * AppOpenAdsManager whether another full-screen ad is on screen.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialAds(
    activity: Activity,
    adsId: String,
    val idAdsName: String
) : InterstitialAds<InterstitialAd>(activity, adsId) {
    private val tagAds = "Interstitial"

    /** Set by each showInterAds, so show and paid events are logged under the latest placement. */
    private var idShowAds = ""

    override fun loadAds() {
        super.loadAds()
        try {
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            Log.d("AdsManager", "$tagAds loadAds")
            // The status is set before the asynchronous load and stays LOADING until onAdLoaded
            // sets LOADED; the failure paths here leave it unchanged.
            isReadyShowAds.value = Status.LOADING
            // Start of the load timer: an ad that arrives 1200 ms later logs TimeLoadDone with
            // number 1200.
            val startTime = System.currentTimeMillis()
            InterstitialAd.load(context, adsId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logFirebaseEvent("AM_${idAdsName}_LoadFail", Bundle().apply {
                        // The error text is cut to its first 100 characters before it is logged.
                        putString("errormsg", loadAdError.message.take(100))
                    })
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    logFirebaseEvent("AM_${idAdsName}_TimeLoadDone", Bundle().apply {
                        putLong("number", System.currentTimeMillis() - startTime)
                    })
                    ad.fullScreenContentCallback = AdmobInterstitialCallback()
                    ad.setOnPaidEventListener { adValue ->
                        LogPaidEvent.log(context, adValue, ad.responseInfo.toString(), adsId, idShowAds, tagAds)
                    }
                    // The ad is stored before the status turns LOADED and onLoadSuccess runs, so
                    // anything reacting to either finds it in ads.
                    ads = ad
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }
            })
        } catch (e: Exception) {
            // A load call that throws at once is reported through the same onLoadFailed as an
            // asynchronous failure, but under its own event name.
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch", Bundle().apply { putString("errormsg", e.message) })
            onLoadFailed(e.message)
        }
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        // The placement is stored even when no ad is ready, so the callback events that follow
        // carry this placement.
        this.idShowAds = idShowAds
        val ad = ads
        // With no ad loaded, the failure is reported at once and nothing is shown.
        if (ad == null) {
            logFirebaseEvent("AM_${idShowAds}_NotAvailable")
            onShowFailed("Ads are not ready")
            return
        }
        logFirebaseEvent("AM_${idShowAds}_CallShow")
        ad.show(activity)
    }

    inner class AdmobInterstitialCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            AppOpenAdsManager.setAdOtherClicked(true)
        }

        override fun onAdDismissedFullScreenContent() {
            logFirebaseEvent("AM_${idShowAds}_Close")
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            // Clearing ads after close means the same ad is never shown twice; a new loadAds is
            // needed first.
            ads = null
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            logFirebaseEvent("AM_${idShowAds}_FDisplay", Bundle().apply { putString("errormsg", adError.message.take(100)) })
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            ads = null
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_${idShowAds}_Displayed")
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            AdsManager.setLastInterstitialTimeClick(System.currentTimeMillis())
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }
}

/*
 * Loads and shows an AdMob app-open ad through the InterstitialAds base and tracks its progress in
 * isReadyShowAds. loadAds sets the status to LOADING. On success it attaches a shared full-screen
 * callback, stores the ad and sets LOADED. showAds then displays the stored ad on the activity.
 * The callback marks another full-screen ad as showing with AppOpenAdsManager and clears that flag
 * on dismissal. A show failure logs an analytics event, and both show outcomes reset the status to
 * NONE.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AdmobAppOpenAds (
    activity : Activity,
    adsId: String,
    private var tagAds : String= "AdmobAppOpen"
) : InterstitialAds<AppOpenAd>(activity,adsId) {
    /**
     * Created lazily and then reused, so every ad this instance loads shares one callback.
     */
    private var admobAppOpenCallback : AdmobAppOpenCallback ?= null
    private fun getAdmobAppOpenCallback() : AdmobAppOpenCallback{
        if (admobAppOpenCallback == null){
            admobAppOpenCallback = AdmobAppOpenCallback()
        }
        return admobAppOpenCallback!!
    }
    inner class AdmobAppOpenCallback : FullScreenContentCallback(){
        override fun onAdClicked() {
            Log.d("AdsManager","$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("AdsManager","$tagAds onAdDismissedFullScreenContent")
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val bundle = Bundle()
            bundle.putString("error_ads", tagAds)
            bundle.putString("error_id_ads", adsId)
            bundle.putString("error_event", "onAdFailedToShowFullScreenContent")
            bundle.putInt("error_code", adError.code)
            // The message is cut to its first 100 characters; a 150-character message keeps
            // characters 0 to 99, and a 40-character one passes unchanged.
            val errorMessage: String = if (adError.message.length < 100) adError.message else adError.message.substring(0, 100)
            bundle.putString("error_message", errorMessage)
            Firebase.analytics.logEvent("DEV_ads_error", bundle)
            Log.d("AdsManager","$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("AdsManager","$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("AdsManager","$tagAds onAdShowedFullScreenContent")
            // Set before success is reported; the dismissal handler clears it again.
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowSuccess()
        }
    }
    override fun loadAds() {
        super.loadAds()
        isReadyShowAds.value = InterstitialAds.Status.LOADING
        AppOpenAd.load(Utils.context, adsId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The callback is attached before the ad is stored and marked LOADED, so a show
                // that follows the status change already reports through it.
                ad.fullScreenContentCallback = getAdmobAppOpenCallback()
                ads = ad
                isReadyShowAds.value = InterstitialAds.Status.LOADED
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onLoadFailed(loadAdError.message)
            }
        })
    }

    override fun showAds(container : FrameLayout?) {
        super.showAds(container)
        // Does nothing until onAdLoaded has stored an ad, because ads is null before then.
        ads?.show(activity)
    }
}

/*
 * Loads and shows one AdMob rewarded interstitial for a show placement fixed at construction,
 * logging each stage as a Firebase event. loadAds marks the status LOADING. Once the ad arrives,
 * it attaches a full-screen callback and a paid-event listener, stores the ad and marks it LOADED.
 * showAds shows the stored ad and passes the amount and type of any earned reward to onGetReward.
 * Closing the ad or failing to show it clears the stored ad, so the next show needs a new load.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class AdmobRewardInterstitialAds(
    activity: Activity,
    adsId: String,
    val idShowAds: String,
    val idAdsName: String
) : InterstitialAds<RewardedInterstitialAd>(activity, adsId) {
    private val tagAds = "RewardInterstitial"

    override fun loadAds() {
        super.loadAds()
        try {
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            // Set before the asynchronous load; only onAdLoaded sets LOADED, and a failure goes
            // through onLoadFailed.
            isReadyShowAds.value = Status.LOADING
            RewardedInterstitialAd.load(context, adsId, AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logFirebaseEvent("AM_${idAdsName}_LoadFail", Bundle().apply {
                        putString("errormsg", loadAdError.message.take(100))
                    })
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    // The callback is attached before the ad is stored, so every show of this ad
                    // reports its close, failure or display.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            AppOpenAdsManager.setAdOtherShowFullScreen(false)
                            ads = null
                            onAdClosed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Show events carry tagAds as well as the placement, as in
                            // AM_RewardInterstitial_ followed by idShowAds and _FDisplay.
                            logFirebaseEvent("AM_${tagAds}_${idShowAds}_FDisplay")
                            ads = null
                            isReadyShowAds.value = Status.NONE
                            onShowFailed(adError.message)
                        }

                        override fun onAdShowedFullScreenContent() {
                            logFirebaseEvent("AM_${tagAds}_${idShowAds}_Show")
                            AppOpenAdsManager.setAdOtherShowFullScreen(true)
                            // The status goes back to NONE as soon as the ad is on screen, while
                            // ads still holds the ad until it is dismissed.
                            isReadyShowAds.value = Status.NONE
                            onShowSuccess()
                        }
                    }
                    ad.setOnPaidEventListener { adValue ->
                        LogPaidEvent.log(context, adValue, ad.responseInfo.toString(), adsId, idShowAds, tagAds)
                    }
                    ads = ad
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }
            })
        } catch (e: Exception) {
            // A load call that throws at once is reported like an asynchronous failure, but under
            // its own event name.
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch", Bundle().apply { putString("errormsg", e.message) })
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        logFirebaseEvent("AM_${idShowAds}_CallShow")
        // With no loaded ad nothing is shown and no reward is granted.
        ads?.show(activity) { onGetReward(it.amount, it.type) }
    }
}

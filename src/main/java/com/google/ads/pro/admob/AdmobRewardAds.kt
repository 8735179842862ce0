/*
 * Loads and shows an AdMob rewarded ad on top of a generic full-screen ad base, moving the shared
 * isReadyShowAds status through LOADING, LOADED and NONE. loadAds requests the ad with the context
 * from Utils. On success it attaches one reusable content callback and a paid-event logger, stores
 * the ad, then reports success. showAds displays the stored ad and forwards each earned reward.
 * The inner callback reacts to show, failure and dismissal by updating the status, toggling the
 * app-open flag and calling the base hooks.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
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
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobRewardAds(
    activity: Activity,
    adsId: String,
    val idShowAds: String,
    val idAdsName: String
) :
    InterstitialAds<RewardedAd>(
        activity, adsId
    ) {
    val tagAds = "Reward"
    private var admobRewardCallback: AdmobRewardCallback? = null
    /**
     * Creates the callback lazily and reuses the same instance for every loaded ad; the not-null
     * assertion holds because the field is assigned just above whenever it was null.
     */
    private fun getAdmobRewardCallback(): AdmobRewardCallback {
        if (admobRewardCallback == null) {
            admobRewardCallback = AdmobRewardCallback()
        }
        return admobRewardCallback!!
    }

    override fun loadAds() {
        super.loadAds()
        try {
            val mAdRequest: AdRequest = AdRequest.Builder().build()
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            Log.d("AdsManager", "$tagAds loadAds")
            isReadyShowAds.value = InterstitialAds.Status.LOADING
            // Captured before the request so TimeLoadDone reports load latency in milliseconds,
            // e.g. a start of 10000 and a load at 11250 logs 1250.
            val startTime = System.currentTimeMillis()
            RewardedAd.load(context, adsId, mAdRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logFirebaseEvent(
                        "AM_${idAdsName}_LoadFail",
                        Bundle().apply {
                            // A 40-character message passes unchanged; one of 100 or 150
                            // characters fails the length test and is cut to its first 100
                            // characters.
                            putString(
                                "errormsg",
                                loadAdError.message.takeIf { it.length < 100 } ?: loadAdError.message.substring(
                                    0,
                                    100
                                )
                            )
                        })
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    val endTime = System.currentTimeMillis()
                    val elapsedTime = endTime - startTime
                    logFirebaseEvent("AM_${idAdsName}_TimeLoadDone",
                        Bundle().apply {
                            putLong("number", elapsedTime)
                        })
                    // The callback and paid listener are attached before the ad is stored, so
                    // events from any later show reach them.
                    ad.fullScreenContentCallback = getAdmobRewardCallback()
                    ad.setOnPaidEventListener { adValue ->
                        Log.d("AdsManager", "$tagAds onPaidEvent")
                        LogPaidEvent.log(
                            context,
                            adValue,
                            ad.responseInfo.toString(),
                            adsId,
                            idShowAds,
                            tagAds
                        )
                    }
                    // The ad is stored before the status becomes LOADED and onLoadSuccess runs, so
                    // anything reacting to either already finds it in ads.
                    ads = ad
                    isReadyShowAds.value = InterstitialAds.Status.LOADED
                    onLoadSuccess()
                }
            })
        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while building or issuing the request,
            // reporting them through the same onLoadFailed path as an SDK load failure.
            logFirebaseEvent(
                "AM_${idAdsName}_LoadFailTryCatch",
                Bundle().apply {
                    putString("errormsg", e.message)
                })
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            // When no ad has loaded, ads is null and nothing is shown or reported; the lambda runs
            // only when the user earns the reward.
            ads?.show(activity) {
                Log.d("AdsManager", "$tagAds onUserEarnedReward: amount=${it.amount}, type=${it.type}")
                onGetReward(it.amount, it.type)
            }
        } catch (e: Exception) {
            // A thrown show error is only logged; the status and the base hooks are left
            // unchanged.
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }
    }

    inner class AdmobRewardCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("AdsManager", "$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("AdsManager", "$tagAds onAdDismissedFullScreenContent")
            logFirebaseEvent("AM_${tagAds}_${idShowAds}_Close")
            // Clears the flag set in onAdShowedFullScreenContent, so the app-open manager sees
            // that no other full-screen ad is showing.
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            try {
                logFirebaseEvent("AM_${tagAds}_${idShowAds}_FDisplay",
                    Bundle().apply {
                        putString(
                            "errormsg",
                            adError.message.takeIf { it.length < 100 } ?: adError.message.substring(0, 100)
                        )
                    })
            } catch (e: Exception) {
                logFirebaseEvent("AM_${tagAds}_${idShowAds}_ShowFTryC")
            }
            Log.d("AdsManager", "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            // NONE marks the ad as not ready after a failed display, although the ads field still
            // holds it.
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowFailed(adError.message)
        }


        override fun onAdImpression() {
            Log.d("AdsManager", "$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_${tagAds}_${idShowAds}_Show")
            Log.d("AdsManager", "$tagAds onAdShowedFullScreenContent")
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            // Full-screen AdMob ads are single use, so the status drops to NONE as soon as the ad
            // shows, and a new loadAds is needed before the next show.
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowSuccess()
        }
    }

}

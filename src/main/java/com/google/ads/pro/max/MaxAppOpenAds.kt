/*
 * Adapts an AppLovin MAX app-open ad to the InterstitialAds base. loadAds creates a fresh
 * MaxAppOpenAd, attaches revenue and lifecycle listeners, sets the status to LOADING and starts
 * the request. The listener callbacks then update isReadyShowAds and call the base hooks for load
 * success or failure, show success or failure, and close. Failed loads are retried after a growing
 * delay until maxRetryAttempt is used up, and only then is ERROR reported. showAds displays the
 * stored ad only when MAX reports it ready.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxAppOpenAds(activity: Activity, adsId: String, var maxRetryAttempt: Int = 1, var tagAds: String = "AppOpen") : InterstitialAds<MaxAppOpenAd>(activity, adsId) {

    /**
     * Counts retries in the current failure streak. It is a Double so it can feed pow directly,
     * and it returns to 0 on success or once retries run out.
     */
    private var retryAttempt = 0.0

    override fun loadAds() {
        super.loadAds()
        val context = Utils.context
        // The ad loaded before is destroyed before a new one is made.
        ads?.destroy()
        val appOpenAd = MaxAppOpenAd(adsId, context)
        appOpenAd.setRevenueListener { ad ->
            Log.d("AdsManager", "$tagAds onPaidEvent" + ad.revenue)
            LogPaidEvent.log(context, ad, tagAds, tagAds)
        }
        // The load time, measured from here to onAdLoaded, is logged in milliseconds.
        val timeStartLoadAds = System.currentTimeMillis()
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_${adsId}_LoadDone")
                val timeLoadAds = System.currentTimeMillis() - timeStartLoadAds
                logFirebaseEvent("MAX_${tagAds}_${adsId}_TimeLoadDone", Bundle().apply {
                    putLong("number", timeLoadAds)
                })
                Log.d("AdsManager", "$tagAds onAdLoaded " + ad.networkName)
                // The new ad is stored only after it loads, so showAds can reach it only after a
                // successful load.
                ads = appOpenAd
                retryAttempt = 0.0
                isReadyShowAds.value = InterstitialAds.Status.LOADED
                onLoadSuccess()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("AdsManager", "$tagAds onAdDisplayed")
                // Tells AppOpenAdsManager that another full-screen ad is showing. onAdHidden
                // clears this flag.
                AppOpenAdsManager.setAdOtherShowFullScreen(true)
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d("AdsManager", "$tagAds onAdHidden")
                AppOpenAdsManager.setAdOtherShowFullScreen(false)
                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d("AdsManager", "$tagAds onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                    putString("error_ads", tagAds)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdLoadFailed")
                    putInt("error_code", error.code)
                    // Caps the message at 100 characters.
                    putString("error_message", if (error.message.length < 100) error.message else error.message.substring(0, 100))
                })
                logFirebaseEvent("MAX_${adsId}_LoadFail", Bundle().apply {
                    putString("errormsg", error.message)
                })
                Log.d("AdsManager", "$tagAds onAdLoadFailed ($retryAttempt): " + error.message)
                // With the default maxRetryAttempt of 1, the first failure passes 1 > 0, sets
                // retryAttempt to 1 and retries after 3^1 = 3 s. The second failure fails 1 > 1,
                // so retryAttempt resets and ERROR is reported. The exponent is capped at 12, so
                // no single wait exceeds 3^12 = 531441 s.
                if (maxRetryAttempt > retryAttempt) {
                    retryAttempt++
                    // Exponential backoff before retrying the load
                    val delayMillis = TimeUnit.SECONDS.toMillis(3.0.pow(retryAttempt.coerceAtMost(12.0)).toLong())
                    // Each retry runs loadAds again in full, which builds a new MaxAppOpenAd with
                    // new listeners.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable { loadAds() }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    isReadyShowAds.value = InterstitialAds.Status.ERROR
                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                    putString("error_ads", tagAds)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdDisplayFailed")
                    putInt("error_code", error.code)
                    putString("error_message", if (error.message.length < 100) error.message else error.message.substring(0, 100))
                })
                Log.d("AdsManager", "$tagAds onAdDisplayFailed: " + error.message)
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowFailed(error.message)
            }
        })
        Log.d("AdsManager", "$tagAds loadAds" )
        // LOADING is set before the request starts, so observers see it while the load is in
        // flight.
        isReadyShowAds.value = InterstitialAds.Status.LOADING
        appOpenAd.loadAd()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // An ad that is missing or not ready resets the status to NONE and is reported as a show
        // failure rather than shown.
        if (ads?.isReady == true) {
            ads?.showAd()
        } else {
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowFailed("Ads are not ready")
        }
    }
}

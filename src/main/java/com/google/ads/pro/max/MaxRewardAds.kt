/*
 * Fits a MAX rewarded ad into the BaseAds state. loadAds gets the SDK's rewarded ad for the unit,
 * attaches revenue and event listeners and starts the load. The listener events set isReadyShowAds
 * and call the BaseAds load, show, close and reward hooks, which pass the outcome on to the
 * callbacks. While the ad is on screen, AppOpenAdsManager is told that another full-screen ad is
 * showing. A failed load is retried with growing delays before the failure reaches the load
 * callback.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/** A MAX rewarded ad; a failed load is retried up to maxRetryAttempt times after 3, 9, 27... s. */
class MaxRewardAds(
    activity: Activity,
    adsId: String,
    var maxRetryAttempt: Int = 1,
    val idShowAds: String
) : InterstitialAds<MaxRewardedAd>(activity, adsId) {
    private val tagAds = "Reward"
    /**
     * Counts the retries of the current load. It is a Double so that it can feed pow directly, and
     * it is reset after a success and after giving up.
     */
    private var retryAttempt = 0.0

    override fun loadAds() {
        super.loadAds()
        val context = Utils.context
        // Utils.context is a lateinit property set in AdsApplication.onCreate, so reading it
        // before then throws.
        val rewardedAd = MaxRewardedAd.getInstance(adsId, context)
        rewardedAd.setRevenueListener { ad -> LogPaidEvent.log(context, ad, idShowAds, tagAds) }
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_${tagAds}_LoadDone")
                ads = rewardedAd
                retryAttempt = 0.0
                isReadyShowAds.value = Status.LOADED
                onLoadSuccess()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logFirebaseEvent("MAX_${tagAds}_${idShowAds}_Displayed")
                AppOpenAdsManager.setAdOtherShowFullScreen(true)
                isReadyShowAds.value = Status.NONE
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                AppOpenAdsManager.setAdOtherShowFullScreen(false)
                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logFirebaseEvent("MAX_${tagAds}_LoadFail", Bundle().apply { putString("errormsg", error.message) })
                // With maxRetryAttempt set to 1, the first failure retries after 3^1 = 3 s and the
                // second failure reports the error. The exponent is capped at 12, so the delay
                // stops growing at 3^12 s.
                if (maxRetryAttempt > retryAttempt) {
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(3.0.pow(retryAttempt.coerceAtMost(12.0)).toLong())
                    // Each retry runs loadAds again, which sets the loading state, attaches a
                    // listener again and sets the status back to LOADING.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                isReadyShowAds.value = Status.NONE
                onShowFailed(error.message)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                onGetReward(reward.amount, reward.label)
            }
        })
        // LOADING is set once the listener is in place; onAdLoaded later replaces it with LOADED,
        // and a final failure replaces it with ERROR.
        isReadyShowAds.value = Status.LOADING
        rewardedAd.loadAd()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // A missing ad and one that is not ready are handled alike: the show fails at once and the
        // status drops back to NONE.
        if (ads?.isReady == true) {
            ads?.showAd()
        } else {
            isReadyShowAds.value = Status.NONE
            onShowFailed("Ads are not ready")
        }
    }
}

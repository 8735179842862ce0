/*
 * Wraps AdsUtils for screens: native, banner and interstitial ads are loaded by placement id, and
 * the library callbacks become plain lambdas. The native and banner helpers keep the returned ad
 * object in a local, so the load-success callback can show it in the container. The fragment
 * interstitial helper first asks AdsHelper whether capping allows a show. It then reports each
 * outcome back to AdsHelper, which counts taps and records shows.
 */
package com.android.ntduc.wifihotspot.utils.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.android.ntduc.wifihotspot.R
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

/** Loads a native ad of the placement and shows it in container once loaded. */
fun showNativeAds(
    activity: Activity, id: String, container: FrameLayout, onLoaded: () -> Unit, onFailed: () -> Unit
): NativeAds<*>? {
    // Declared before the call so the callback can reach the ad that loadNativeAds returns; it
    // stays null until that call has returned.
    var ads: NativeAds<*>? = null
    ads = AdsUtils.loadNativeAds(activity, container, id, object : LoadAdsCallback() {
        override fun onLoadSuccess() {
            // Shows the ad in the same container it was loaded for, then tells the caller.
            ads?.showAds(container)
            onLoaded()
        }

        override fun onLoadFailed(message: String?) {
            onFailed()
        }
    })
    return ads
}

/**
 * Activity form with no load callback; a failure still reaches onFailed, for example when AdsUtils
 * finds the placement off.
 */
fun Activity.showNativeAds(id: String, container: FrameLayout, onFailed: () -> Unit = {}): NativeAds<*>? =
    showNativeAds(this, id, container, {}, onFailed)

/**
 * Needs an attached fragment, because requireActivity throws otherwise.
 */
fun Fragment.showNativeAds(id: String, container: FrameLayout): NativeAds<*>? =
    requireActivity().showNativeAds(id, container)

/** Loads a native ad of the placement without showing it. */
fun Activity.loadNativeAds(idAds: String, onLoaded: () -> Unit, onFailed: () -> Unit): NativeAds<*>? =
    AdsUtils.loadNativeAds(this, null, idAds, object : LoadAdsCallback() {
        override fun onLoadSuccess() = onLoaded()

        override fun onLoadFailed(message: String?) = onFailed()
    })

fun Fragment.showBannerAds(id: String, container: FrameLayout): BannerAds<*>? {
    var ads: BannerAds<*>? = null
    // R.color.white and R.color.highlight_loading_ads_banner are the base and highlight colours of
    // the shimmer shown while loading.
    ads = AdsUtils.loadBannerAds(requireActivity(), container, id, object : LoadAdsCallback() {
        override fun onLoadSuccess() {
            ads?.showAds(container)
        }
    }, R.color.white, R.color.highlight_loading_ads_banner)
    return ads
}

fun loadInterAds(activity: Activity, idAds: String, onAdLoaded: () -> Unit, onAdFailed: () -> Unit) {
    AdsUtils.loadInterstitialAds(activity, idAds, object : LoadAdsCallback() {
        override fun onLoadSuccess() = onAdLoaded()

        override fun onLoadFailed(message: String?) = onAdFailed()
    })
}

/** preload runs when the interstitial has loaded, lock when it could not. */
fun Fragment.loadInterAds(idAds: String, preload: () -> Unit = {}, lock: () -> Unit = {}) {
    // Does nothing when the fragment is detached; in that case neither preload nor lock runs.
    activity?.let { loadInterAds(it, idAds, preload, lock) }
}

/** onStartSplitAds runs when the interstitial shows, onAdDismissed when it is closed. */
fun showInterAds(
    activity: Activity, id: String, onAdDismissed: () -> Unit, onAdFailedToShow: () -> Unit, onStartSplitAds: () -> Unit
) {
    // Maps the show callbacks one to one: shown, closed, failed.
    AdsUtils.showInterstitialAds(activity, id, object : ShowAdsCallback() {
        override fun onShowSuccess() = onStartSplitAds()

        override fun onAdClosed() = onAdDismissed()

        override fun onShowFailed(message: String?) = onAdFailedToShow()
    })
}

/**
 * Shows the interstitial when AdsHelper's capping allows it: nextAction runs after it is closed,
 * failedAction when it is not shown.
 */
fun Fragment.showInterAds(
    interAdsId: String, nextAction: () -> Unit, failedAction: () -> Unit, shownAction: () -> Unit = {}
) {
    val activity = activity
    // A detached fragment or a refused capping check counts as one more tap for the placement and
    // runs failedAction at once.
    if (activity == null || !AdsHelper.satisfyToShowInterAds(interAdsId)) {
        AdsHelper.configInterAds(interAdsId, false)
        failedAction()
        return
    }
    // Only a show that has started resets the tap count and the timeout clock. A failed show
    // counts as a tap, like a refused one.
    showInterAds(activity, interAdsId, onAdDismissed = nextAction, onAdFailedToShow = {
        AdsHelper.configInterAds(interAdsId, false)
        failedAction()
    }, onStartSplitAds = {
        AdsHelper.configInterAds(interAdsId, true)
        shownAction()
    })
}

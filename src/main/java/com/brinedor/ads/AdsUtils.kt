package com.brinedor.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.max.MaxManager

/**
 * What the app calls to show ads. A placement (idShowAds) is looked up in the ads config; with no
 * config, ads off, ads removed by a purchase or the placement off, nothing loads and the callback
 * is told why.
 */
object AdsUtils {

    /** Runs onReady once the ads config has been looked for (found or not) and its SDK started. */
    fun observeLoadAds(activity: AppCompatActivity, onReady: () -> Unit) {
        AdsManager.loadDone.observe(activity, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) return
                AdsManager.loadDone.removeObserver(this)
                onReady()
            }
        })
    }

    /** Preloads the native ad of a placement, for a later showNativeAds. */
    fun loadNativeAds(activity: Activity, idShowAds: String) {
        val ads = find(idShowAds) { } ?: return
        val preventClick = ads.preventClick ?: PreventClick()
        if (AdsManager.adsType == "max") {
            MaxManager.getInstance().loadNativeAds(activity, ads.idAds, ads.style, idShowAds, 1, idShowAd = idShowAds, preventClick = preventClick)
        } else {
            AdmobManager.getInstance().loadNativeAds(activity, ads.idAds, ads.style, idShowAds, idShowAds, null, 1, preventClick = preventClick)
        }
    }

    /** Shows the preloaded native ad of a placement, loading it first if there is none. */
    fun showNativeAds(activity: Activity, container: FrameLayout, idShowAds: String) {
        if (find(idShowAds) { } == null) return
        loadNativeAds(activity, idShowAds)
        if (AdsManager.adsType == "max") {
            MaxManager.getInstance().showNativeAds(container, idShowAds, 0)
        } else {
            AdmobManager.getInstance().showNativeAds(container, idShowAds, 0)
        }
    }

    fun loadNativeAds(activity: Activity, container: FrameLayout?, idShowAds: String, callback: LoadAdsCallback): NativeAds<*>? {
        val ads = find(idShowAds) { callback.onLoadFailed(it) } ?: return null
        val preventClick = ads.preventClick ?: PreventClick()
        return if (AdsManager.adsType == "max") {
            MaxManager.getInstance().loadNativeAds(activity, container, ads.idAds, ads.style, callback, idShowAds = idShowAds, preventClick = preventClick)
        } else {
            AdmobManager.getInstance().loadNativeAds(activity, container, ads.idAds, idShowAds, ads.style, null, callback, idShowAds = idShowAds, preventClick = preventClick)
        }
    }

    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout,
        idShowAds: String,
        callback: LoadAdsCallback,
        @ColorRes shimmerBaseColor: Int,
        @ColorRes shimmerHighlightColor: Int
    ): BannerAds<*>? {
        val ads = find(idShowAds) { callback.onLoadFailed(it) } ?: return null
        return if (AdsManager.adsType == "max") {
            MaxManager.getInstance().loadBannerAds(activity, container, ads.idAds, callback, shimmerBaseColor = shimmerBaseColor,
                shimmerHighlightColor = shimmerHighlightColor, idShowAds = idShowAds, idAdsName = idShowAds)
        } else {
            AdmobManager.getInstance().loadBannerAds(activity, container, ads.idAds, null, callback, ads.collapsible, shimmerBaseColor = shimmerBaseColor,
                shimmerHighlightColor = shimmerHighlightColor, idShowAds = idShowAds, idAdsName = idShowAds)
        }
    }

    fun loadInterstitialAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback) {
        val ads = find(idShowAds) { callback.onLoadFailed(it) } ?: return
        if (AdsManager.adsType == "max") {
            MaxManager.getInstance().loadInterstitialAds(activity, ads.idAds, callback)
        } else {
            AdmobManager.getInstance().loadInterstitialAds(activity, ads.idAds, idShowAds, callback)
        }
    }

    /** Shows the interstitial of a placement, loaded earlier by loadInterstitialAds. */
    fun showInterstitialAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        val ads = find(idShowAds) { callback.onShowFailed(it) } ?: return
        if (AdsManager.adsType == "max") {
            MaxManager.getInstance().showInterstitialAds(activity, ads.idAds, callback, idShowAds = idShowAds)
        } else {
            AdmobManager.getInstance().showInterstitialAds(activity, ads.idAds, idShowAds, callback, idShowAds = idShowAds)
        }
    }

    /** The placement to load, or null after telling onFailed why there is none. */
    private fun find(idShowAds: String, onFailed: (String) -> Unit): Ads.AdsDetail? {
        val config = AdsManager.adsStore
        val ads = config?.find(idShowAds)
        val reason = when {
            config == null -> "no ads config"
            !config.status -> "ads off"
            PurchaseUtils.isRemoveAds() -> "ads removed"
            ads == null || !ads.status -> "$idShowAds off"
            else -> return ads
        }
        onFailed(reason)
        return null
    }
}

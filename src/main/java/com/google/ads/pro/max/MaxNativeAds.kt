/*
 * Loads an AppLovin MAX native ad into a layout inflated from layoutAdId and shows it inside a
 * FrameLayout, logging Firebase events at each stage. loadAds binds the layout's view ids into a
 * MaxNativeAdView held in the inherited ads field and starts a MaxNativeAdLoader. The load
 * callback fills the views, swaps ads to the view the SDK returned and removes the shimmer.
 * showAds may run before or after the load finishes: it attaches whatever ads holds, hidden behind
 * the shimmer while isLoading() is true. destroyAds releases the loader and the loaded ad only if
 * loadAds has set them.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.brinedor.proxads.R

/**
 * Specialises NativeAds with MaxNativeAdView as the ad view type; idShowAds and tagAds are built
 * into the Firebase event names and log messages.
 */
class MaxNativeAds(
    activity: Activity,
    container: FrameLayout?,
    @LayoutRes private var layoutAdId: Int,
    adsId: String,
    private var isTrackingLoadTime: Boolean = false,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val preventClick: PreventClick?
) : NativeAds<MaxNativeAdView>(
    activity, container, layoutAdId, adsId
) {
    /**
     * Re-entry guard for showAds: set before the attach is posted, and cleared inside the posted
     * block or when the container is null.
     */
    private var isRunShowAds = false
    /**
     * Root view inflated in loadAds; populateNativeAdView looks up the click grid in it.
     */
    private var layoutAd: View? = null
    private var adLoader: MaxNativeAdLoader? = null
    /**
     * Kept from onNativeAdLoaded so destroyAds can pass it to adLoader.destroy.
     */
    private var nativeAd: MaxAd? = null

    /**
     * Linear scan that returns true at the first match and false for an empty list.
     */
    private fun isInList(value: List<Int>, target: Int): Boolean {
        value.forEach { number ->
            if (number == target) {
                return true
            }
        }
        return false
    }

    /**
     * Each asset is set in its own try block, so a missing view or a null argument skips only that
     * asset. Absent assets are made INVISIBLE, which keeps their space in the layout.
     */
    private fun populateNativeAdView(nativeAd: MaxNativeAd?, adView: MaxNativeAdView?) {
        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        if (preventClick != null && preventClick.status == true) {
            if (gridLayout != null) {
                // Posted so the grid has been measured before its width and height are read to
                // size the cells.
                gridLayout.post {

                    // Builds a numCol by numCol grid of blank cells. For numCol 3 that is 9 cells,
                    // indexed 0 to 8 row by row, and each is a third of the grid's width and
                    // height.
                    val column = preventClick.numCol ?: 0
                    gridLayout.columnCount = column
                    gridLayout.rowCount = column
                    val count = column * column
                    val clickPos = preventClick.preventClickPos
                    for (i in 0 until count) {
                        val view = View(activity)
                        view.layoutParams = GridLayout.LayoutParams()
                        val params = GridLayout.LayoutParams()
                        params.width = gridLayout.width / column
                        params.height = gridLayout.height / column
                        view.layoutParams = params
                        // Show a Toast when the view is clicked
                        view.setOnClickListener {
                            Toast.makeText(activity, " clicked", Toast.LENGTH_SHORT).show()
                        }
                        // Only cells whose index is in preventClickPos are visible and take taps;
                        // invisible cells still hold their slot, so the indexes stay aligned with
                        // grid positions.
                        if (isInList(clickPos, i)) {
                            view.visibility = View.VISIBLE
                        } else {
                            view.visibility = View.INVISIBLE
                        }
                        gridLayout.addView(view)
                    }
                }
            }
        } else {
            // With preventClick absent or its status not true, the grid is removed from the layout
            // entirely.
            gridLayout?.visibility = View.GONE
        }

        try {
            adView!!.titleTextView.text = nativeAd!!.title
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.body == null) {
                adView!!.bodyTextView.visibility = View.INVISIBLE
            } else {
                adView!!.bodyTextView.visibility = View.VISIBLE
                adView.bodyTextView.text = nativeAd.body
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.advertiser == null) {
                adView!!.advertiserTextView.visibility = View.INVISIBLE
            } else {
                adView!!.advertiserTextView.visibility = View.VISIBLE
                adView.advertiserTextView.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.icon == null) {
                adView!!.iconImageView.visibility = View.INVISIBLE
            } else {
                adView!!.iconImageView.visibility = View.VISIBLE
                adView.iconImageView.setImageURI(nativeAd.icon!!.uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.mediaView == null) {
                adView!!.mediaContentViewGroup.visibility = View.INVISIBLE
            } else {
                adView!!.mediaContentViewGroup.visibility = View.VISIBLE
                adView.mediaContentViewGroup.removeAllViews()
                adView.mediaContentViewGroup.addView(nativeAd.mediaView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.optionsView == null) {
                adView!!.optionsContentViewGroup.visibility = View.INVISIBLE
            } else {
                adView!!.optionsContentViewGroup.visibility = View.VISIBLE
                adView.optionsContentViewGroup.removeAllViews()
                adView.optionsContentViewGroup.addView(nativeAd.optionsView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.callToAction == null) {
                adView!!.callToActionButton.visibility = View.INVISIBLE
            } else {
                adView!!.callToActionButton.visibility = View.VISIBLE
                // Only the text before the first comma is kept and then passed through
                // convertToCamelCase; "INSTALL,NOW" keeps "INSTALL".
                adView.callToActionButton.text =
                    convertToCamelCase(nativeAd.callToAction!!.split(",").toTypedArray()[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadAds() {
        super.loadAds()
        val context = Utils.context
        logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallLoad")
        // The container is passed only for layout params, since attachToRoot is false; showAds
        // does the attaching.
        val view = LayoutInflater.from(context).inflate(layoutAdId, container, false)
        layoutAd = view
        val binder = MaxNativeAdViewBinder.Builder(view)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        // Placeholder ad view that ads holds until a load succeeds; it is also the view passed to
        // loadAd.
        ads = MaxNativeAdView(binder, context)
        try {
            val adLoader = MaxNativeAdLoader(adsId, context)
            this.adLoader = adLoader
            adLoader.setRevenueListener { ad ->
                Log.d("AdsManager", "$tagAds onPaidEvent" + ad.revenue)
                LogPaidEvent.log(context, ad, idShowAds, tagAds)
            }
            adLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdExpired(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdExpired")
                }

                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_LoadDone")
                    // Load time in milliseconds, counted from timeStartLoadAds, which is set just
                    // before loadAd.
                    val timeDuration = System.currentTimeMillis() - timeStartLoadAds
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_TimeLoadDone",
                        Bundle().apply { putLong("number", timeDuration) }
                    )
                    Log.d("AdsManager", "$tagAds onNativeAdLoaded ${ad.networkName}")
                    nativeAd = ad
                    // onLoadSuccess runs before the views are filled and before ads is switched to
                    // nativeAdView.
                    onLoadSuccess()
                    populateNativeAdView(ad.nativeAd, nativeAdView)
                    // Nothing here adds nativeAdView to the container, so a placeholder that
                    // showAds attached earlier stays in place.
                    ads = nativeAdView
                    ads?.visibility = View.VISIBLE
                    try {
                        // Removes the shimmer from whichever container showAds last stored, and
                        // any error is ignored.
                        container?.removeView(shimmer)

                    } catch (e: Exception) {
                    }
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_LoadFail",
                        Bundle().apply { putString("errormsg", error.message) }
                    )
                    Log.d("AdsManager", "$tagAds onNativeAdLoadFailed: ${error.message}")
                    onLoadFailed(error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdClicked")
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

            })
            Log.d("AdsManager", "$tagAds loadAds")
            timeStartLoadAds = System.currentTimeMillis()
            adLoader.loadAd(ads)
        } catch (e: Exception) {
            // An exception while creating the loader or starting the load is only logged;
            // onLoadFailed is not called for it.
            logFirebaseEvent(
                "MAX_${tagAds}_LoadFailTryCatch",
                Bundle().apply { putString("errormsg", e.message) }
            )
        }
        // Runs whether or not the load actually started.
        turnOffAutoReload()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {

            if (isRunShowAds) {
                return
            }
            isRunShowAds = true
            // A null container releases the guard at once, so a later call can still show the ad.
            if (container == null) {
                isRunShowAds = false
                return
            }
            logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallShow")
            // The container is cleared and stored as this.container, so onNativeAdLoaded removes
            // the shimmer from it.
            container.removeAllViews()
            this.container = container
            if (ads == null) {
                logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
            }
            // The attach runs later on the container's message queue, and a second call made
            // before it runs returns early because of isRunShowAds.
            container.post {
                // With ads null nothing is attached. Otherwise the view is detached from any
                // earlier parent before it is added, because a View can have only one parent.
                ads?.let {
                    // While a load is pending, the shimmer is shown and the view stays INVISIBLE
                    // until onNativeAdLoaded makes it VISIBLE.
                    if (isLoading()) {
                        enableShimmer()
                        it.visibility = View.INVISIBLE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                    (it.parent as ViewGroup?)?.removeView(it)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                    container.addView(it)
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        // Callbacks are cleared before the reference is dropped; the loaded ad and its loader
        // are destroyed with it.
        clearAllAdsCallback()
        // If no load has completed, nativeAd is null and only the loader is destroyed.
        nativeAd?.let { adLoader?.destroy(it) }
        adLoader?.destroy()
        // After this, showAds attaches nothing and logs the NotAvailable event.
        ads = null
    }
}

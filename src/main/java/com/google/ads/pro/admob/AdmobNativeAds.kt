/*
 * Loads one AdMob native ad into a view built from a caller-supplied layout, fills that layout's
 * asset views, and places the ad into a FrameLayout on request. loadAds creates the NativeAdView
 * before the request starts, so showAds can place it while loading is still underway or after it
 * has finished. The AdLoader's native-ad callback fills the views and attaches paid-event logging,
 * and its AdListener passes load results, impressions and clicks to the base class, the app-open
 * manager and Firebase. destroyAds clears callbacks and releases the view; an optional
 * PreventClick setting lays a grid of tappable cells over the layout.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.brinedor.proxads.R

/**
 * idAdsName prefixes the load events and idShowAds prefixes the show events; idShowAds also goes
 * to paid-event logging. layoutAdId must contain the view ids that populateNativeAdView looks up.
 */
class AdmobNativeAds(
    activity: Activity,
    container: FrameLayout?,
    @LayoutRes private val layoutAdId: Int,
    adsId: String,
    private val adOptions: NativeAdOptions?,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val idAdsName: String,
    val preventClick: PreventClick?
) : NativeAds<NativeAdView>(activity, container, layoutAdId, adsId) {

    /**
     * The inflated template, kept so populateNativeAdView can find grid_layout and the mediation
     * check can turn off its state saving; it is the only child that loadAds adds to ads.
     */
    private var layoutAd: View? = null
    /**
     * Makes a second showAds call return early while a posted placement is still pending; it is
     * cleared in the posted block, or at once when the container is null.
     */
    private var isRunShowAds: Boolean = false

    override fun loadAds() {
        super.loadAds()
        try {
            logFirebaseEvent("AM_$idAdsName" + "_CallLoad")
            val app = Utils.context
            // Inflated with the container for layout params but not attached to it, because it is
            // wrapped in the NativeAdView instead.
            layoutAd = LayoutInflater.from(app).inflate(layoutAdId, container, false)
            ads = NativeAdView(app)
            ads?.addView(layoutAd)
            val builder = AdLoader.Builder(app, adsId)
            adOptions?.let { builder.withNativeAdOptions(it) }
            // The callback fills the one ads view built above; the listener below makes it visible
            // once the load completes.
            builder.forNativeAd { nativeAd ->

                Log.d("AdsManager", "$tagAds: Adapter class name: ${nativeAd.responseInfo?.mediationAdapterClassName}")
                nativeAd.setOnPaidEventListener {
                    Log.d("AdsManager", "$tagAds onPaidEvent")
                    LogPaidEvent.log(
                        app, it, nativeAd.responseInfo.toString(), adsId, idShowAds, tagAds
                    )
                }
                // Must run before the mediation check and registers the ad with the view through
                // setNativeAd.
                populateNativeAdView(nativeAd, ads)
                try {
                    // When the Facebook mediation adapter appears among the adapter responses,
                    // instance-state saving is turned off for the layout, the ad view and the
                    // container, so none of them saves or restores state with its parent.
                    val adapterResponseInfo = nativeAd.responseInfo?.adapterResponses?.find { it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter" }
                    if (adapterResponseInfo != null ) {
                        layoutAd?.isSaveEnabled = false
                        layoutAd?.isSaveFromParentEnabled = false
                        ads?.isSaveEnabled = false
                        ads?.isSaveFromParentEnabled = false
                        container?.isSaveEnabled = false
                        container?.isSaveFromParentEnabled = false
                    }
                } catch (e: Exception){
                    e.printStackTrace() }
            }
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.d("AdsManager", "$tagAds onAdClicked")
                    // Records a click on an ad other than app-open through the AppOpenAdsManager.
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("AdsManager", "$tagAds onAdClosed")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logFirebaseEvent("AM_$idAdsName" + "_LoadFail", Bundle().apply {
                        // Caps the logged message at its first 100 characters; a 150-character
                        // message is cut to 100, and shorter ones pass through unchanged.
                        this.putString("errormsg", if (loadAdError.message.length < 100) loadAdError.message else loadAdError.message.substring(0, 100))
                    })
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("AdsManager", "$tagAds onAdImpression")
                    // The base class treats an impression, not placement in the container, as a
                    // successful show.
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    logFirebaseEvent("AM_$idAdsName" + "_LoadDone")
                    logFirebaseEvent("AM_$idAdsName" + "_TimeLoadDone", Bundle().apply {
                        // Elapsed time from the stamp taken just before loadAd; a stamp of 1000
                        // and a load at 3500 log 2500 ms.
                        this.putLong("number", System.currentTimeMillis() - timeStartLoadAds)
                    })
                    Log.d("AdsManager", "$tagAds onAdLoaded")
                    onLoadSuccess()
                    // The ad view may have been hidden while loading in showAds; it is shown here
                    // and the shimmer is taken out of the container, with any removal error
                    // ignored.
                    ads?.visibility = View.VISIBLE
                    try {
                        container?.removeView(shimmer)
                    } catch (e: Exception) {
                    }

                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("AdsManager", "$tagAds onAdOpened")
                }
            }).build()
            Log.d("AdsManager", "$tagAds loadAds")
            // Set before loadAd so that onAdLoaded measures the whole request.
            timeStartLoadAds = System.currentTimeMillis()
            adLoader.loadAd(AdRequest.Builder().build())
            turnOffAutoReload()
        } catch (e: Exception) {
            logFirebaseEvent("AM_$idAdsName" + "_LoadFailTryCatch")
        }
    }

    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?) {
        // Asset views are bound by id from the inflated layout; the rating view is looked up by
        // resource name at runtime rather than through R.id.
        adView?.mediaView = adView?.findViewById(R.id.ad_media)
        adView?.apply {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            advertiserView = findViewById(R.id.ad_advertiser)
            starRatingView = findViewById(resources.getIdentifier("ad_rating", "id", context.packageName))
        }

        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        // The grid is set up on a post so that the layout's width and height are measured before
        // being split into cells; without a prevent-click status the grid stays hidden.
        if (preventClick?.status == true) {
            gridLayout?.post { setupGridLayout(gridLayout) }
        } else {
            gridLayout?.isVisible = false
        }

        try {
            (adView?.headlineView as? TextView)?.text = nativeAd?.headline
        } catch (_: Exception) {
        }


        // Each asset is set in its own try block, so one failing asset does not stop the others; a
        // missing asset becomes INVISIBLE and keeps its space in the layout.
        try {
            if (nativeAd?.body == null) {
                adView?.bodyView?.visibility = View.INVISIBLE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                (adView?.bodyView as? TextView)?.text = nativeAd.body
            }
        } catch (_: Exception) {
        }


        try {
            if (nativeAd?.callToAction == null) {
                adView?.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                (adView?.callToActionView as? Button)?.text =
                    convertToCamelCase(nativeAd.callToAction!!.split(",")[0])
            }
        } catch (_: Exception) {
        }


        try {
            if (nativeAd?.icon == null) {
                adView?.iconView?.visibility = View.INVISIBLE
            } else {
                adView?.iconView?.visibility = View.VISIBLE
                (adView?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }
        } catch (_: Exception) {
        }


        try {
            if (nativeAd?.price == null) {
                adView?.priceView?.visibility = View.INVISIBLE
            } else {
                adView?.priceView?.visibility = View.VISIBLE
                (adView?.priceView as? TextView)?.text = nativeAd.price
            }
        } catch (_: Exception) {
        }


        try {
            if (nativeAd?.store == null) {
                adView?.storeView?.visibility = View.INVISIBLE
            } else {
                adView?.storeView?.visibility = View.VISIBLE
                (adView?.storeView as? TextView)?.text = nativeAd.store
            }
        } catch (_: Exception) {
        }

        try {
            if (nativeAd?.starRating == null) {
                adView?.starRatingView?.visibility = View.INVISIBLE
            } else {
                adView?.starRatingView?.visibility = View.VISIBLE
                (adView?.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
            }
        } catch (_: Exception) {
        }


        try {
            if (nativeAd?.advertiser == null) {
                adView?.advertiserView?.visibility = View.INVISIBLE
            } else {
                adView?.advertiserView?.visibility = View.VISIBLE
                (adView?.advertiserView as? TextView)?.text = nativeAd.advertiser
            }
        } catch (_: Exception) {
        }



        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        if (nativeAd != null)
            // Called only after all assets are set, and only for a non-null ad.
            adView?.setNativeAd(nativeAd)

    }

    /**
     * Builds a size-by-size grid of cells, where size comes from numCol and a null numCol gives 0
     * and no cells. Each cell gets an integer share of the measured layout, so a width of 900 with
     * size 3 gives cells 300 pixels wide.
     */
    private fun setupGridLayout(layout: GridLayout) {
        val size = preventClick!!.numCol ?: 0
        layout.columnCount = size
        layout.rowCount = size
        val totalItems = size * size
        val preventClickPos = preventClick.preventClickPos

        for (i in 0 until totalItems) {
            val itemView = View(activity)
            itemView.layoutParams = GridLayout.LayoutParams()

            // Set the position and size of each item
            val params = GridLayout.LayoutParams().apply {
                width = layout.width / size
                height = layout.height / size
            }
            itemView.layoutParams = params
            // Set up click listener for each item
            itemView.setOnClickListener {
                onGridViewClicked(it)
            }


            // Cells are indexed row by row, so in a 3x3 grid index 4 is the centre. INVISIBLE
            // cells get no touch events, so only the positions listed in preventClickPos catch
            // taps.
            if (isInList(preventClickPos, i)) itemView.isVisible = true
            else itemView.visibility = View.INVISIBLE

            layout.addView(itemView)
        }
    }

    /**
     * A linear search; an empty list gives false, and duplicate entries make no difference.
     */
    private fun isInList(listNumbers: List<Int>, number: Int): Boolean {
        return listNumbers.any { it == number }
    }


    /**
     * The cell's click listener consumes the tap and shows a toast.
     */
    private fun onGridViewClicked(view: View) {
        Toast.makeText(activity, " clicked", Toast.LENGTH_SHORT).show()
    }

    /**
     * Callbacks are cleared before the view is destroyed; ads is then nulled, so a later showAds
     * logs NotAvailable.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            logFirebaseEvent("AM_$idShowAds" + "_CallShow")
            // A call that arrives while a posted placement is pending is dropped, although the
            // CallShow event has already been logged.
            if (isRunShowAds) return
            isRunShowAds = true
            if (container == null) {
                isRunShowAds = false
                return
            }
            // The new container is stored so that onAdLoaded removes the shimmer from it.
            container.removeAllViews()
            this.container = container
            container.post {
                val adView = ads
                if (adView != null) {
                    // While loading, the shimmer is shown and the ad view is kept invisible until
                    // onAdLoaded reveals it.
                    if (isLoading) {
                        enableShimmer()
                        adView.visibility = View.INVISIBLE
                    } else adView.visibility = View.VISIBLE
                    // The view may still sit in an earlier container, and a View can have only one
                    // parent, so it is detached before addView.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup?)?.removeView(adView)
                    }
                    logFirebaseEvent("AM_$idShowAds" + "_Displayed")
                    container.addView(adView)
                }
                if (ads == null) {
                    logFirebaseEvent("AM_$idShowAds" + "_NotAvailable")
                }
                // Cleared inside the posted block, so showAds calls are blocked until this
                // placement has run.
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("AM_$idShowAds" + "_ShowFTryC")
        }
    }

}

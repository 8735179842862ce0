// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX SDK). A load with an ad unit id
// reports onNativeAdLoaded with the given view and a placeholder ad, then the revenue; an empty ad unit id
// reports onNativeAdLoadFailed.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /** The placeholder ad holds nothing to free. */
    public void destroy(MaxAd ad) {
    }

    /** A load still posted then reports to no one. */
    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        StandIn.post(() -> {
            if (!StandIn.fills(adUnitId)) {
                if (nativeAdListener != null) nativeAdListener.onNativeAdLoadFailed(adUnitId, StandIn.noFill());
                return;
            }
            MaxAd ad = StandIn.ad(adUnitId, new MaxNativeAd(StandIn.placeholder(context)));
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(nativeAdView, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }
}

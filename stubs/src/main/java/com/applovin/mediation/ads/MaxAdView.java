// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK): a banner. A load with an ad unit id
// shows the placeholder ad and reports onAdLoaded, then the revenue; an empty ad unit id reports onAdLoadFailed.
// There is no auto refresh.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (destroyed) return;
            if (!StandIn.fills(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StandIn.noFill());
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MaxAd ad = StandIn.ad(adUnitId, null);
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

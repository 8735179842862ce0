// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner. A load with an ad unit id
// shows the placeholder ad and reports onAdLoaded; the first time the loaded banner is on a window it reports
// onAdImpression and the paid event. An empty ad unit id reports onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean impressionRecorded;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * A missing ad unit id fails through the listener and a missing size wraps content, where the
     * SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (destroyed) return;
            if (!StandIn.fills(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(StandIn.invalidRequest());
                return;
            }
            removeAllViews();
            int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
            addView(StandIn.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            responseInfo = new ResponseInfo();
            impressionRecorded = false;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandIn.post(this::recordImpression);
    }

    private void recordImpression() {
        if (destroyed || responseInfo == null || impressionRecorded) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandIn.adValue());
    }

    /**
     * Empty here; the SDK pauses the banner's processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

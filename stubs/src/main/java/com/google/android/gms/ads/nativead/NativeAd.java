// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): the placeholder native
// ad, headline "Ad" and no other text or icon; its media is the placeholder view. Its impression (and paid
// event) is reported when a NativeAdView showing it is on a window.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandIn;

public class NativeAd {
    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }

    void recordImpression() {
        if (destroyed || impressionRecorded) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandIn.adValue());
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

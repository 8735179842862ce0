// Stand-in helper for the AppLovin MAX stand-ins (not an SDK class): no network; loads fill with a placeholder
// ad, every callback is posted to the main Looper, and full-screen ads share their load/show logic here.
package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The placeholder ad: a solid view with the word "Ad". */
    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** Only a real (non-empty) ad unit id fills. */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override public int getCode() { return code; }
            @Override public String getMessage() { return message; }
        };
    }

    /** MAX's "no fill" error, for an empty ad unit id. */
    public static MaxError noFill() {
        return error(204, "No fill");
    }

    public static MaxAd ad(String adUnitId, MaxNativeAd nativeAd) {
        return new Ad(adUnitId, nativeAd);
    }

    private static final class Ad implements MaxAd {
        private final String adUnitId;
        private final String networkName = "AppLovin";
        private final double revenue = 0;
        private final transient MaxNativeAd nativeAd;

        Ad(String adUnitId, MaxNativeAd nativeAd) {
            this.adUnitId = adUnitId;
            this.nativeAd = nativeAd;
        }

        @Override public String getAdUnitId() { return adUnitId; }
        @Override public String getNetworkName() { return networkName; }
        @Override public double getRevenue() { return revenue; }
        @Override public MaxNativeAd getNativeAd() { return nativeAd; }
    }

    /**
     * A full-screen ad (interstitial, rewarded, app open). loadAd reports onAdLoaded (or onAdLoadFailed for an
     * empty ad unit id); showAd of a ready ad reports onAdDisplayed, the revenue, the reward (rewarded ads) and
     * onAdHidden, after which the ad is no longer ready; showAd of an ad that is not ready reports
     * onAdDisplayFailed.
     */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private MaxAdListener listener;
        private MaxAdRevenueListener revenueListener;
        private MaxAd loaded;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        protected void setAdListener(MaxAdListener listener) {
            this.listener = listener;
        }

        public void setRevenueListener(MaxAdRevenueListener listener) {
            revenueListener = listener;
        }

        public void loadAd() {
            post(() -> {
                if (!fills(adUnitId)) {
                    loaded = null;
                    if (listener != null) listener.onAdLoadFailed(adUnitId, noFill());
                    return;
                }
                loaded = ad(adUnitId, null);
                if (listener != null) listener.onAdLoaded(loaded);
            });
        }

        public boolean isReady() {
            return loaded != null;
        }

        /** Drops the ad and the listeners: a load still posted then reports to no one. */
        public void destroy() {
            loaded = null;
            listener = null;
            revenueListener = null;
        }

        public void showAd() {
            MaxAd ad = loaded;
            loaded = null;
            post(() -> {
                if (ad == null) {
                    if (listener != null) listener.onAdDisplayFailed(ad(adUnitId, null), error(-24, "Ad not ready"));
                    return;
                }
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                if (listener instanceof MaxRewardedAdListener) {
                    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                        @Override public int getAmount() { return 1; }
                        @Override public String getLabel() { return "reward"; }
                    });
                }
                post(() -> {
                    if (listener != null) listener.onAdHidden(ad);
                });
            });
        }
    }
}

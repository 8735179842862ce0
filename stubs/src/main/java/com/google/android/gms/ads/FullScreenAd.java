// Stand-in helper (not an SDK class): what the Google Mobile Ads full-screen formats (app open, interstitial,
// rewarded, rewarded interstitial) share. A show reports, on the main thread, onAdShowedFullScreenContent,
// onAdImpression, the paid event, the reward (rewarded formats), then onAdDismissedFullScreenContent.
package com.google.android.gms.ads;

import android.app.Activity;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown || activity == null || activity.isFinishing()) {
                if (callback != null) {
                    // Both cases use code 3 here; the SDK reports an ad already shown with code 1.
                    callback.onAdFailedToShowFullScreenContent(new AdError(3, shown
                            ? "The ad has already been shown." : "The activity is not available.",
                            "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandIn.adValue());
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
                @Override public int getAmount() { return 1; }
                @Override public String getType() { return "reward"; }
            });
            // Dismissal is posted at once, with no screen shown; the SDK reports it only when the
            // user closes the ad.
            StandIn.post(() -> {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}

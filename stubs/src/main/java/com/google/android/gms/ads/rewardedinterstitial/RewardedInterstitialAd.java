// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (Google Mobile Ads SDK):
// see FullScreenAd; a show grants one reward of type "reward".
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;

/**
 * Loading ignores the context and request, which the SDK uses to fetch a real ad.
 */
public class RewardedInterstitialAd extends FullScreenAd {
    private RewardedInterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        StandIn.load(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener);
    }
}

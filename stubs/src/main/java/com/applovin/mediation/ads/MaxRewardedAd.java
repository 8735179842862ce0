// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX SDK): one instance per ad unit id; see
// StandIn.FullScreenAd (a show grants one reward labelled "reward").
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandIn;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends StandIn.FullScreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        setAdListener(listener);
    }
}

// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK): see StandIn.FullScreenAd.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandIn;

public class MaxInterstitialAd extends StandIn.FullScreenAd {
    /**
     * The context is unused here, unlike the SDK's constructor.
     */
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}

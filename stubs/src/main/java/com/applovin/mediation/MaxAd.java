// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    MaxNativeAd getNativeAd();
}

// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK): every stand-in ad is served
// by the AdMob adapter.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private static final String ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    public String getMediationAdapterClassName() {
        return ADAPTER;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.singletonList(new AdapterResponseInfo(ADAPTER));
    }

    @Override
    public String toString() {
        return "{ \"Mediation Adapter Class Name\": \"" + ADAPTER + "\" }";
    }
}

// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (Google Mobile Ads SDK).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName;

    AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}

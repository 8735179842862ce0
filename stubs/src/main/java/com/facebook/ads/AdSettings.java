// Stand-in for com.facebook.ads.AdSettings (Facebook Audience Network SDK): no ad network here to tell.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {}

    public static void setDataProcessingOptions(String[] dataProcessingOptions) {
    }
}

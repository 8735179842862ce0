// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): nothing to start; the listeners
// are called on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StandIn.post(() -> listener.onAdInspectorClosed(null));
    }
}

// Stand-in helper for the Google Mobile Ads SDK stand-ins (not an SDK class): no network; loads fill with a
// placeholder ad and every callback is posted to the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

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

    public static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: no ad unit id", "com.google.android.gms.ads");
    }

    public static AdValue adValue() {
        return new AdValue(0, "USD", 0L);
    }

    /** Loads a full-screen ad: onAdLoaded(ad) for a real ad unit id, onAdFailedToLoad otherwise. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (fills(adUnitId)) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(invalidRequest());
        });
    }
}

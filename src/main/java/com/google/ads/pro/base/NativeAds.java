package com.google.ads.pro.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAds<T> extends BaseAds<T> {
    public FrameLayout container;
    /** Placeholder shown in the container while the ad loads. */
    public ShimmerFrameLayout shimmer;
    public long timeStartLoadAds;
    private final int layoutAdId;

    public NativeAds(Activity activity, FrameLayout container, @LayoutRes int layoutAdId, String adsId) {
        super(activity, adsId);
        this.container = container;
        this.layoutAdId = layoutAdId;
    }

    /** Shows the ad's own layout, shimmering and empty, in the container while the ad loads. */
    public void enableShimmer() {
        if (container == null || !isLoading()) return;
        if (shimmer == null) {
            shimmer = new ShimmerFrameLayout(activity);
            shimmer.addView(LayoutInflater.from(activity).inflate(layoutAdId, shimmer, false));
        }
        if (shimmer.getParent() != null) ((ViewGroup) shimmer.getParent()).removeView(shimmer);
        container.addView(shimmer);
        shimmer.startShimmer();
    }
}

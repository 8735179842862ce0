/*
 * Base for banner wrappers that keeps the container the banner goes into and can show a shimmer
 * placeholder while a load runs. enableShimmer checks the loading flag that BaseAds.loadAds sets,
 * so it must be called after the load has started; before that, or once the load has ended, it
 * adds nothing.
 */
package com.google.ads.pro.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BannerAds<T> extends BaseAds<T> {
    public FrameLayout container;
    /** Placeholder shown in the container while the banner loads. */
    public View shimmer;
    public long timeLoadAds;

    public BannerAds(Activity activity, FrameLayout container, String adsId) {
        super(activity, adsId);
        this.container = container;
    }

    /** Puts the shimmer layout in the container, in the given colours, while the banner loads. */
    public void enableShimmer(FrameLayout container, @LayoutRes int layoutShimmer, @ColorRes int baseColor,
                              @ColorRes int highlightColor) {
        // The container passed here receives the shimmer, not the container field, so the
        // placeholder can go somewhere other than where the banner will be shown.
        if (container == null || !isLoading()) return;
        shimmer = LayoutInflater.from(activity).inflate(layoutShimmer, container, false);
        // A layout whose root is not a ShimmerFrameLayout is still added, but without the given
        // colours.
        if (shimmer instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) shimmer).setShimmer(new Shimmer.ColorHighlightBuilder()
                    .setBaseColor(ContextCompat.getColor(activity, baseColor))
                    .setHighlightColor(ContextCompat.getColor(activity, highlightColor))
                    .build());
        }
        container.addView(shimmer);
    }
}

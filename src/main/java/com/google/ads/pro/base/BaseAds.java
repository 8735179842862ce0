package com.google.ads.pro.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;

/**
 * Base of every ad wrapper: holds the ad object of type T and its load and show state, and
 * reports to the callbacks given to load and show. Written in Java so that both the property
 * form (ads.isLoading) and the call form (ads.isLoading()) reach the same members.
 */
public abstract class BaseAds<T> {
    /** The activity the ad is shown on; setCurrentActivity points it at the caller's activity. */
    public Activity activity;
    public final String adsId;
    public T ads;

    private boolean loading = false;
    private boolean showing = false;
    private boolean available = false;
    private boolean autoReload = false;
    private LoadAdsCallback loadCallback;
    private ShowAdsCallback showCallback;

    public BaseAds(Activity activity, String adsId) {
        this.activity = activity;
        this.adsId = adsId;
    }

    public Activity getCurrentActivity() {
        return activity;
    }

    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Loaded and not yet shown. */
    public boolean isAvailable() {
        return available;
    }

    public void load() {
        load(null);
    }

    /**
     * The callback hears the outcome of this load once. A load already running reports to it; an
     * ad already loaded reports success at once.
     */
    public void load(LoadAdsCallback callback) {
        loadCallback = callback;
        if (loading) return;
        if (available) {
            onLoadSuccess();
            return;
        }
        loadAds();
    }

    /** Subclasses start the request after calling this. */
    public void loadAds() {
        loading = true;
        available = false;
    }

    public void show(ShowAdsCallback callback) {
        showCallback = callback;
        showAds(null);
    }

    public void showInterAds(ShowAdsCallback callback, String idShowAds) {
        showCallback = callback;
        showInterAds(idShowAds);
    }

    public void showInterAds(String idShowAds) {
        showAds(null);
    }

    public void showAds(FrameLayout container) {
    }

    public void destroyAds() {
        loading = false;
        showing = false;
        available = false;
    }

    public void pauseAds() {
    }

    public void resumeAds() {
    }

    public void turnOnAutoReload() {
        autoReload = true;
    }

    public void turnOffAutoReload() {
        autoReload = false;
    }

    public void clearAllAdsCallback() {
        loadCallback = null;
        showCallback = null;
    }

    public void onLoadSuccess() {
        loading = false;
        available = true;
        LoadAdsCallback callback = loadCallback;
        loadCallback = null;
        if (callback != null) callback.onLoadSuccess();
    }

    public void onLoadFailed(String message) {
        loading = false;
        available = false;
        LoadAdsCallback callback = loadCallback;
        loadCallback = null;
        if (callback != null) callback.onLoadFailed(message);
    }

    public void onShowSuccess() {
        showing = true;
        if (showCallback != null) showCallback.onShowSuccess();
    }

    public void onShowFailed(String message) {
        showing = false;
        available = false;
        ShowAdsCallback callback = showCallback;
        showCallback = null;
        if (callback != null) callback.onShowFailed(message);
        if (autoReload) loadAds();
    }

    public void onAdClosed() {
        showing = false;
        available = false;
        ShowAdsCallback callback = showCallback;
        showCallback = null;
        if (callback != null) callback.onAdClosed();
        if (autoReload) loadAds();
    }

    public void onGetReward(int amount, String type) {
        if (showCallback != null) showCallback.onGetReward(amount, type);
    }
}

package com.google.ads.pro.base;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

/** Full-screen ads; isReadyShowAds tells observers (the splash logic) where the load stands. */
public abstract class InterstitialAds<T> extends BaseAds<T> {
    public enum Status { NONE, LOADING, LOADED, ERROR }

    public final MutableLiveData<Status> isReadyShowAds = new MutableLiveData<>(Status.NONE);

    public InterstitialAds(Activity activity, String adsId) {
        super(activity, adsId);
    }

    /** A failed load ends in ERROR, which the splash logic waits for. */
    @Override
    public void onLoadFailed(String message) {
        isReadyShowAds.setValue(Status.ERROR);
        super.onLoadFailed(message);
    }
}

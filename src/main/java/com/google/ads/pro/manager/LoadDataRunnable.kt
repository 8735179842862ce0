/*
 * Publishes the locally cached ad config held in a shared reference into AdsManager.adsStore, and
 * passes it on to the callback when it exists. Reading through the reference lets the caller fill
 * in the value after this runnable is built.
 */
package com.google.ads.pro.manager

import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

/**
 * Runs its body at most once, guarded by AdsManager.loadDataWithTimeoutDone.
 */
class LoadDataRunnable(
    private val localAds: Ref.ObjectRef<Ads?>,
    private val callback: (Ads?) -> Unit
) : Runnable {
    override fun run() {
        if (!AdsManager.loadDataWithTimeoutDone) {
            Log.d("AdsManager", "load: LoadData7")
            // The flag is set before any work, so any later run skips. adsStore is set even when
            // it is null, and in that case the callback is not called.
            AdsManager.loadDataWithTimeoutDone = true
            val ads = localAds.element?.let {
                Firebase.analytics.logEvent("Lib_Use_local", Bundle())
                it
            }
            AdsManager.adsStore = ads
            if (ads != null) {
                Log.d("AdsManager", "load: LoadData5")
                callback.invoke(ads)
            } else {
                Log.d("AdsManager", "load: LoadData6")
            }
        }
    }

}

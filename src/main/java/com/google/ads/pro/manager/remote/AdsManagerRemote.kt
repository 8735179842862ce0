/*
 * A singleton that fetches remote config, parses the JSON stored under keyRemoteConfig into Ads,
 * and checks it with AdsManager.checkDataAds. On success it calls onSuccess on the main thread,
 * logs the load time and writes the raw JSON into the local cache. An exception from parsing,
 * checking or caching is logged to analytics and reported through onFailure. After either path,
 * onReady receives the fetched config on the main thread.
 */
package com.google.ads.pro.manager.remote

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsManagerRemote private constructor(){
    companion object {

        private const val TAG = "AdsManagerRemote"

        @JvmStatic
        internal val instance: AdsManagerRemote by lazy {
            AdsManagerRemote()
        }
    }

    /**
     * The setter keeps the local cache file name in step with the key; for example,
     * "config_ads_200" gives ".config_ads_200.txt". The initial value does not go through the
     * setter.
     */
    var keyRemoteConfig: String = "config_ads_132"
        set(value) {
            field = value
            AdsManagerLocal.getInstance().nameFileDataConfigAdsCache = ".$value.txt"
        }

    /**
     * Set to true just before the cache write and never reset in this class.
     */
    var updatingCache = false

    /**
     * The work runs in a separately launched IO coroutine, so this function does not wait for
     * parsing or callbacks.
     */
    suspend fun load(
        context: Context,
        onSuccess: (Ads) -> Unit,
        onFailure: () -> Unit,
        onReady: (FirebaseRemoteConfig) -> Unit
    ) {
        val startTime = System.currentTimeMillis()
        RemoteConfigManager.getInstance()
            .fetch { firebaseRemoteConfig ->
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val remoteJson = firebaseRemoteConfig.getString(keyRemoteConfig).trim()
                        // Malformed JSON makes Gson throw, and the catch below handles it.
                        val ads = Gson().fromJson(remoteJson, Ads::class.java)
                        AdsManager.checkDataAds(ads)
                        withContext(Dispatchers.Main) {
                            Log.d(TAG, "Remote: Success")
                            onSuccess(ads)
                        }
                        val endTime = System.currentTimeMillis()
                        val bundle = Bundle().apply {
                            putLong("time", endTime - startTime)
                        }
                        Firebase.analytics.logEvent("Lib_Remote_config_load_time", bundle)
                        Log.d(TAG, "load: UpdateCacheRemote")
                        updatingCache = true
                        // If this throws after onSuccess has already run, onFailure is also
                        // called, so one load can fire both callbacks.
                        AdsManagerLocal.getInstance().updateCache(context, remoteJson, true)
                    } catch (e: Exception) {
                        Log.d(TAG, "Remote Exception: ${e.message}")
                        val bundle = Bundle().apply {
                            putString("error_event", "loadCache")
                            putString("error_message", e.message)
                        }
                        Firebase.analytics.logEvent("DEV_read_remote_ads_error", bundle)
                        withContext(Dispatchers.Main) {
                            onFailure()
                        }
                    }
                    // Reached after both the success and the failure branch, so onReady gets the
                    // config whatever the parse outcome.
                    withContext(Dispatchers.Main) {
                        onReady(firebaseRemoteConfig)
                    }
                }

            }
    }
}

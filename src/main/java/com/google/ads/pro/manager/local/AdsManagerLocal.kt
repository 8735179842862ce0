/*
 * Loads an ads configuration on the IO dispatcher, preferring a plain JSON copy in the app's files
 * directory and falling back to an encoded raw resource bundled with the app. The resource text is
 * decoded with AESUtils, written back as the file copy unless the remote manager is updating it,
 * parsed with Gson into Ads, checked by AdsManager.checkDataAds and handed to the caller on the
 * main thread. Parse and decode failures are logged and reported as Firebase Analytics events
 * instead of being thrown. One lazily created instance is shared through getInstance.
 */
package com.google.ads.pro.manager.local

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.utils.AESUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AdsManagerLocal private constructor() {

    /**
     * Raw resource name resolved by readDataLocalAds at each load, so changing it affects the next
     * fallback read.
     */
    var nameFileDataConfigAdsLocal: String = "config_ads_local"
    var nameFileDataConfigAdsCache: String = ".config_ads_cache.txt"

    companion object {
        private const val TAG: String = "AdsManagerLocal"
        /**
         * The default lazy mode is synchronized, so the first getInstance call from any thread
         * creates the single instance.
         */
        private val instance: AdsManagerLocal by lazy {
            AdsManagerLocal()
        }

        @JvmStatic
        internal fun getInstance(): AdsManagerLocal {
            return instance
        }
    }

    /**
     * onAdsData gets the cached data when it parses and passes the check; otherwise it gets the
     * decoded resource; if both paths fail it is not called.
     */
    suspend fun load(context: Context, onAdsData: (ads: Ads) -> Unit) {
        // Taken before the switch to IO, so the logged time includes that switch and, on the
        // resource path, the three-second delay.
        val startTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            val timeStartLoad = System.currentTimeMillis()
            val configCache = readDataCacheAds(context)?.trim()

            if (configCache.isNullOrEmpty()) {
                Log.d(TAG, "Cache Error: null or empty")
            } else {
                try {
                    // A parse or check failure is caught below, reported, and control falls
                    // through to the bundled resource.
                    val ads = configCache.let { Gson().fromJson(it, Ads::class.java) }
                    val timeEndLoad = System.currentTimeMillis()
                    Log.d(TAG, "TimeLoadData Cache : " + (timeEndLoad - timeStartLoad))
                    AdsManager.checkDataAds(ads)
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "Cache: Success")
                        onAdsData(ads)
                    }

                    val endTime = System.currentTimeMillis()
                    val bundle = Bundle()
                    bundle.putLong("time", endTime - startTime)
                    Firebase.analytics.logEvent("Lib_Decode_time", bundle)
                    // The cached config was used, so the bundled one is not read
                    return@withContext
                } catch (exception: Exception) {
                    Log.d(TAG, "Cache Exception: ${exception.message}")
                    val bundle = Bundle()
                    bundle.putString("error_message", exception.message)
                    Firebase.analytics.logEvent("DEV_read_cache_ads_error", bundle)
                }
            }

            val configLocal = readDataLocalAds(context)?.trim()

            if (configLocal.isNullOrEmpty()) {
                Log.d(TAG, "Local Error: null or empty")
                Firebase.analytics.logEvent("DEV_cache_error", Bundle())
            } else {
                try {

                    val decodeAds = AESUtils.decode(configLocal.trim())?.trim()
                    Log.d("AdsManagerRemote", "load: UpdateCacheLocal")
                    // This suspension comes before the cache write and parse, so a load that falls
                    // back to the resource delivers its result at least three seconds after it
                    // starts.
                    delay(3000)
                    // The copy is written only while AdsManagerRemote.instance.updatingCache is
                    // false, so the bundled data does not overwrite a copy the remote manager is
                    // updating. If decode returned null, decodeAds!! throws and the catch reports
                    // it as a local error.
                    updateCache(context, decodeAds!!, !AdsManagerRemote.instance.updatingCache)

                    val ads = decodeAds.let { Gson().fromJson(it, Ads::class.java) }
                    val timeEndLoad = System.currentTimeMillis()
                    Log.d(TAG, "TimeLoadData NoCache : " + (timeEndLoad - timeStartLoad))
                    AdsManager.checkDataAds(ads)
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "Local: Success")
                        onAdsData(ads)
                    }
                    val endTime = System.currentTimeMillis()
                    val bundle = Bundle()
                    bundle.putLong("time", endTime - startTime)
                    Firebase.analytics.logEvent("Lib_Decode_time", bundle)
                } catch (exception: Exception) {
                    Log.d(TAG, "Local Exception: ${exception.message}")
                    val bundle = Bundle()
                    bundle.putString("error_message", exception.message)
                    Firebase.analytics.logEvent("DEV_read_local_ads_error", bundle)
                }
            }
        }
    }

    /**
     * Writes dataUpdate to ads.json in filesDir, replacing earlier content, only when isUpdate is
     * true; with the default false the call only logs. Errors are logged, not thrown. The result
     * is Log.d's Int on the try path or Unit after an error, so it carries no success meaning.
     */
    suspend fun updateCache(context: Context, dataUpdate: String, isUpdate: Boolean = false): Any {
        return withContext(Dispatchers.IO) {
            try {
                if (isUpdate) {
                    val startTime = System.currentTimeMillis()
                    val file = File(context.filesDir, "ads.json")
                    file.createNewFile()
                    file.writeText(dataUpdate)
                    Log.d(TAG, "Update Cache: Success")
                    val timeEndLoad = System.currentTimeMillis()
                    Log.d(TAG, "TimeLoadData TimeUpdateCache: " + (timeEndLoad - startTime))
                } else {
                    Log.d(TAG, "updateCache: None")
                }

            } catch (e: Exception) {
                Log.d(TAG, "Update Cache Exception: ${e.message}")
                val bundle = Bundle()
                bundle.putString("error_message", e.message)
                Firebase.analytics.logEvent("DEV_update_cache_error", bundle)
            }
        }
    }

    /**
     * Returns null only when ads.json is missing. Read errors propagate out of load, because its
     * call sits outside load's try.
     */
    private suspend fun readDataCacheAds(context: Context): String? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, "ads.json")
            if (!file.exists()) {
                return@withContext null
            } else {
                FileInputStream(file).use { stream ->
                    stream.bufferedReader().use { reader ->
                        return@withContext reader.readText()
                    }
                }
            }
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and openRawResource then throws
     * Resources.NotFoundException. That exception, like any other error, is caught here, reported
     * as DEV_cache_error and turned into null.
     */
    private suspend fun readDataLocalAds(context: Context): String? {
        return withContext(Dispatchers.IO) {
            try {
                context.resources.openRawResource(
                    context.resources.getIdentifier(
                        nameFileDataConfigAdsLocal, "raw", context.packageName
                    )
                ).use { stream ->
                    stream.bufferedReader().use { reader ->
                        return@withContext reader.readText()

                    }

                }
            } catch (exception: Exception) {
                Log.d(TAG, "Local: readDataLocalAds error: ${exception.message}")
                val bundle = Bundle()
                bundle.putString("error_event", "readDataLocalAds")
                bundle.putString("error_message", exception.message)
                Firebase.analytics.logEvent("DEV_cache_error", bundle)
                return@withContext null
            }
        }
    }

}

/*
 * Keeps a per-instance registry of loaded ad objects keyed by ad id, and a shared table that maps
 * numeric native-ad style codes to layout resources. Callers can extend that table at runtime. It
 * also offers a background cleanup that empties the app's "al" files directory, apart from two
 * named files. The main-looper handler and the splashDone flag are state exposed to subclasses and
 * callers.
 */
package com.google.ads.pro.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import com.google.ads.pro.base.BaseAds
import com.brinedor.proxads.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseManager {

    var splashDone = false
    val handlerSplashAds = Handler(Looper.getMainLooper())

    companion object {
        // Static, so every BaseManager sees the same entries. By resource name, codes 1–12 are big
        // layouts, 21–22 medium and 41–44 small; looking up an unmapped code gives null.
        private val styleNativeAdsStorage =
            hashMapOf(
                1 to R.layout.ads_native_big_1,
                2 to R.layout.ads_native_big_2,
                3 to R.layout.ads_native_big_3,
                4 to R.layout.ads_native_big_4,
                5 to R.layout.ads_native_big_5,
                6 to R.layout.ads_native_big_6,
                7 to R.layout.ads_native_big_7,
                8 to R.layout.ads_native_big_8,
                9 to R.layout.ads_native_big_9,
                10 to R.layout.ads_native_big_10,
                11 to R.layout.ads_native_big_11,
                12 to R.layout.ads_native_big_12,
                21 to R.layout.ads_native_medium_21,
                22 to R.layout.ads_native_medium_22,
                41 to R.layout.ads_native_small_41,
                42 to R.layout.ads_native_small_42,
                43 to R.layout.ads_native_small_43,
                44 to R.layout.ads_native_small_44
            )

        // Adds a new style code or replaces the layout of an existing one, for all instances at
        // once.
        fun setStyleNativeAdsStorage(style: Int, @LayoutRes layoutAdId: Int) {
            styleNativeAdsStorage[style] = layoutAdId
        }
    }

    /**
     * One entry per id; calling setAdsStorage again with the same id replaces the earlier ad.
     */
    private val adsStorage = HashMap<String, BaseAds<*>>()

    fun getAdsStorage(adsId: String) = adsStorage[adsId]

    fun getStyleNativeAdsStorage(style: Int) = styleNativeAdsStorage[style]

    fun isAdsStorageExists(adsId: String) = adsStorage[adsId] != null

    fun removeAdsStorage(adsId: String) {
        adsStorage.remove(adsId)
    }

    /**
     * Launches in a fresh IO scope that is not tied to any lifecycle, so this returns before any
     * file is deleted.
     */
    fun removeCacheMaxAds(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val folder = File(context.filesDir.path, "al")
            val exists = folder.exists()
            // listFiles returns null when the path is missing or is not a readable directory, so
            // the null check covers both cases.
            val files = folder.listFiles()
            if (exists && files != null) {
                // Files that must survive the cache cleanup
                val fileExcept = arrayOf(".nomedia", "persistent_postback_cache.json")
                files.forEach {
                    // Only direct children are touched; delete() on a non-empty subdirectory just
                    // returns false, and that result is ignored.
                    if (it.name !in fileExcept) {
                        try {
                            it.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun setAdsStorage(adsId: String, ads: BaseAds<*>) {
        adsStorage[adsId] = ads
    }
}

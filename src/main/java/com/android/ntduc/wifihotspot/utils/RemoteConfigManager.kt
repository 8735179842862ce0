/*
 * Reads Firebase Remote Config values and exposes them with fallbacks. fetchRemoteConfig forces a
 * fresh fetch and activate, then copies several flags into Hawk storage so other code can read
 * them later. The getters read the active config directly. Some parse JSON entries with Gson, and
 * they return a default when the read or the parse fails. Getters called before a fetch completes
 * see whatever values are active at that moment.
 */
package com.android.ntduc.wifihotspot.utils

import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.android.ntduc.wifihotspot.data.dto.ads.AdsRemoteConfig
import com.android.ntduc.wifihotspot.data.dto.cmp.CMPModel
import com.google.ads.pro.cache.Ads
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

class RemoteConfigManager {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetchRemoteConfig(onComplete: () -> Unit) {
        // An interval of 0 lets every fetch reach the server instead of reusing a cached result.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        // Not awaited; the fetch below starts straight away.
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // Runs on success and failure alike, and before the Hawk writes below, so reading
                // those Hawk keys inside onComplete still returns earlier values.
                onComplete()

                // Each key has its own runCatching, so one failing read does not stop the others
                // from being stored.
                runCatching {
                    Hawk.put(
                        "config_native_ads_ob_language_v130",
                        remoteConfig.getLong("config_native_ads_ob_language_v130").toInt()
                    )
                }
                runCatching {
                    Hawk.put(
                        "config_time_auto_scroll_ob",
                        remoteConfig.getLong("config_time_auto_scroll_ob")
                    )
                }
                runCatching {
                    Hawk.put(
                        "on_off_noti_permission",
                        remoteConfig.getBoolean("on_off_noti_permission")
                    )
                }
                getStatusOnOffFlowIapThenInterAllApp()
            }
    }

    fun getCMP(): CMPModel {
        val cmpString = remoteConfig.getString("CMP")
        return try {
            // A null result from fromJson and a parse error both fall back to a default CMPModel.
            Gson().fromJson(cmpString, CMPModel::class.java) ?: CMPModel()
        } catch (e: Exception) {
            e.printStackTrace()
            CMPModel()
        }
    }

    fun getTimeoutSplash(): Int {
        val data: String = remoteConfig.getString(KEY_CONFIG_ADS)
        // Falls back to 30 * 1000 = 30000 when parsing throws or yields no object, no splash or no
        // timeout.
        return try {
            (Gson().fromJson(data, Ads::class.java)?.splash?.timeout) ?: 30 * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            30 * 1000
        }
    }

    fun onOffAutoSlide(): Boolean {
        return try {
            remoteConfig.getBoolean("on_off_auto_slide_ob")
        } catch (e: Exception) {
            false
        }
    }

    fun getConfigNativeAds(): Int {
        val default = 1
        return try {
            // toInt keeps only the low 32 bits of the Long; the result is also cached in Hawk
            // under the same key that fetchRemoteConfig writes.
            val result = remoteConfig.getLong("config_native_ads_ob_language_v130").toInt()
            Hawk.put("config_native_ads_ob_language_v130", result)
            result
        } catch (e: Exception) {
            default
        }
    }
    fun getStatusOnOffFlowIapThenInterAllApp(){
        runCatching {
            Hawk.put("on_off_iap_then_inter_all_app", remoteConfig.getBoolean("on_off_iap_then_inter_all_app"))
        }
    }
    fun getTimeoutNativeSplash(): Long{
        return try {
            // The 5000 fallback applies only when the read throws; an unset key returns Remote
            // Config's static default instead.
            remoteConfig.getLong("time_out_native_splash")
        }catch (e: Exception){
            e.printStackTrace()
            5000
        }
    }
    fun getAdsConfig(): AdsRemoteConfig {
        return try {
            val data: String = remoteConfig.getString(KEY_CONFIG_ADS)
            // Parses the same KEY_CONFIG_ADS entry as getTimeoutSplash, but into AdsRemoteConfig.
            Gson().fromJson(data, AdsRemoteConfig::class.java) ?: AdsRemoteConfig()
        } catch (e: Exception) {
            AdsRemoteConfig()
        }
    }
}

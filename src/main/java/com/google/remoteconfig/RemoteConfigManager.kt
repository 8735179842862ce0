/*
 * Wraps one Firebase Remote Config client in a lazily created shared instance reached through
 * getInstance. Callers may register a defaults XML resource with setRemoteConfigDefault before
 * calling fetch. fetch applies settings and defaults, then fetchAndActivate, and on success logs
 * an analytics event and passes the client to the callback.
 */
package com.google.remoteconfig

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigManager private constructor() {

    private val remoteConfig = Firebase.remoteConfig

    private var remoteConfigDefault = 0

    fun fetch(onComplete: (FirebaseRemoteConfig) -> Unit) {
        val configSettings = remoteConfigSettings {
            // A zero interval lets every fetch go to the backend instead of reusing cached values.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Read at each fetch; 0 means setRemoteConfigDefault was never called and there are no defaults.
        if (remoteConfigDefault != 0) remoteConfig.setDefaultsAsync(remoteConfigDefault)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isComplete && it.isSuccessful) {
                Firebase.analytics.logEvent("load_remote_config_success", Bundle())
                onComplete(remoteConfig)
            } else {
                Firebase.analytics.logEvent("load_remote_config_error", Bundle())
            }
        }
    }

    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfig
    }

    fun setRemoteConfigDefault(rcDefault: Int) {
        remoteConfigDefault = rcDefault
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        private val instance by lazy { RemoteConfigManager() }

        @JvmStatic
        internal fun getInstance(): RemoteConfigManager {
            return instance
        }
    }

}

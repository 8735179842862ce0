package com.android.ntduc.wifihotspot.testing

import android.os.Looper
import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.google.ads.pro.manager.AdsManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Remote config serves the ads config, and the ad library loads it as at the app's start. */
fun serveAdsConfig(config: String?) {
    FirebaseRemoteConfig.getInstance().setValue(KEY_CONFIG_ADS, config)
    AdsManager.load(RuntimeEnvironment.getApplication())
    repeat(200) {
        if (AdsManager.loadDone.value == true) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

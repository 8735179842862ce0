package com.brinedor.ads.application

import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.remote.AdsManagerRemote

/** Application base of the app: starts the ad library and the loading of its config. */
open class ProxApplication : AdsApplication() {
    override fun onCreate() {
        super.onCreate()
        // The ads config is read from remote config under the app's own key
        AdsManagerRemote.instance.keyRemoteConfig = KEY_CONFIG_ADS
        AdsManager.load(this)
    }
}

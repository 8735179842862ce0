package com.brinedor.ads.application

import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.manager.AdsManager

/** Application base of the app: starts the ad library and the loading of its config. */
open class ProxApplication : AdsApplication() {
    override fun onCreate() {
        super.onCreate()
        AdsManager.load(this)
    }
}

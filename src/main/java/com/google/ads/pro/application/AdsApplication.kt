package com.google.ads.pro.application

import android.app.Application
import com.google.ads.pro.utils.Utils

/** Application base of the ad library: gives the library its context and the app-open ad. */
open class AdsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.context = this
        AppOpenAdsManager.instance.registerLifecycle(this)
    }
}

/*
 * Configures the placement's interstitial ads with true and runs nothing afterward.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.utils.ads.AdsHelper

class ConfigOnly(private val placement: String): () -> Unit {
    override fun invoke() {
        AdsHelper.configInterAds(placement, true)
    }
}

/*
 * Wraps a follow-up action so the placement's interstitial is configured with false before that
 * action runs.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.utils.ads.AdsHelper

class ConfigInter(private val placement: String, private val nextAction: () -> Unit): () -> Unit {
    override fun invoke() {
        AdsHelper.configInterAds(placement, false)
        nextAction()
    }
}

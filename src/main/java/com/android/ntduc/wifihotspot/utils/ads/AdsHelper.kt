package com.android.ntduc.wifihotspot.utils.ads

import com.android.ntduc.wifihotspot.utils.RemoteConfigManager

/**
 * Frequency capping of the in-app interstitials, from the "interstitials" part of the ads config:
 * a placement shows after delay_count_click taps, then every count_click taps, and never sooner
 * than timeout_click ms after the last interstitial. A value set on the placement wins over the
 * group's.
 */
object AdsHelper {
    private val clicks = mutableMapOf<String, Int>()
    private val shown = mutableSetOf<String>()
    private var lastShowed = 0L

    fun setLastShowedInterAds(id: String) {
        shown.add(id)
        lastShowed = System.currentTimeMillis()
    }

    /** shown: the interstitial was shown (the count starts again); false counts one more tap. */
    fun configInterAds(placement: String, shown: Boolean) {
        if (shown) {
            clicks[placement] = 0
            setLastShowedInterAds(placement)
        } else {
            clicks[placement] = (clicks[placement] ?: 0) + 1
        }
    }

    fun satisfyToShowInterAds(id: String): Boolean {
        val config = RemoteConfigManager().getAdsConfig()
        val inters = config.inters ?: return config.status
        val item = inters.interstitials.find { it.idShowAds == id }
        if (!config.status || !inters.status || item?.status == false) return false
        val countClick = (if (id in shown) item?.countClick ?: inters.countClick
        else item?.delayCountClick ?: inters.delayCountClick) ?: 0
        val timeout = item?.timeoutClick ?: inters.timeoutClick
        return (clicks[id] ?: 0) >= countClick && System.currentTimeMillis() - lastShowed >= timeout
    }
}

/*
 * Passes each StateAds value to HomeFragment.onStateAdsChange, so the fragment's ad handling can
 * be driven by a function-typed observer.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.utils.ads.StateAds

internal class HomeFragmentNativeAdStateObserver(
    private val fragment: HomeFragment
) : (StateAds) -> Unit {

    override fun invoke(stateAds: StateAds) {
        fragment.onStateAdsChange(stateAds)
    }
}

/*
 * Sends each HotspotState it receives to HomeFragment.handleStateHotspot, so hotspot state can be
 * observed through a plain function-typed callback.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState

internal class HomeFragmentHotspotStateObserver(
    private val fragment: HomeFragment
) : (HotspotState) -> Unit {

    override fun invoke(state: HotspotState) {
        fragment.handleStateHotspot(state)
    }
}

/*
 * Adapts HomeFragment's countdown handler to a (String) -> Unit callback and passes each string
 * event on unchanged.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentCountdownObserver(
    private val fragment: HomeFragment
) : (String) -> Unit {

    override fun invoke(event: String) {
        fragment.handleTimeCountsDownHotspotStarted(event)
    }
}

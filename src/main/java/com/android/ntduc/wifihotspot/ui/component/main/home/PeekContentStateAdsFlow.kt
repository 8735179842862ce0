/*
 * Turns a flow of SingleEvent<StateAds> into a flow of StateAds. Each call to collect collects the
 * source again through a PeekContentCollector, which unwraps every event with peekContent before
 * the caller's collector sees it.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.utils.SingleEvent
import com.android.ntduc.wifihotspot.utils.ads.StateAds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeekContentStateAdsFlow(
    private val source: Flow<SingleEvent<StateAds>>
) : Flow<StateAds> {

    override suspend fun collect(collector: FlowCollector<StateAds>) {
        source.collect(PeekContentCollector(collector))
    }
}

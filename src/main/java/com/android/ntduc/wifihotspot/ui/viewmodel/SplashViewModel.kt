/*
 * Keeps two wrapped states for the splash screen, the interstitial ad load state and the continue
 * click, and merges them into one flow whose output is wrapped again with eventOf on each
 * emission.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.android.ntduc.wifihotspot.utils.eventOf
import com.android.ntduc.wifihotspot.utils.ads.StateAds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel() {

    private val _stateLoadInterAds = MutableStateFlow(eventOf<StateAds>(StateAds.None))
    /**
     * Starts false, so the combined flow emits None until setStateClickContinue(true) is called.
     */
    private val _stateClickContinue = MutableStateFlow(eventOf(false))

    // Reports the ad load state only once the user has clicked continue; until then None.
    val stateClickAndLoadAds = combine(
        _stateLoadInterAds.map { it.peekContent() },
        _stateClickContinue.map { it.peekContent() }
    ) { stateAds, clickContinue ->
        when (clickContinue) {
            false -> StateAds.None
            true -> stateAds
        }
    }.map { eventOf(it) }

    /**
     * Setting false later sends the combined flow back to None whatever the ad state.
     */
    fun setStateClickContinue(state: Boolean) {
        _stateClickContinue.value = eventOf(state)
    }

    fun setStateLoadInterAds(state: StateAds) {
        _stateLoadInterAds.value = eventOf(state)
    }
}

/*
 * Keeps native ads and their load states per ad id, so several screens can observe one load. One
 * map holds a state flow for each id and the other holds the loaded ad object. loadNativeAds sets
 * Loading, then Loaded or Error from the load callbacks, and reloadNativeAds replaces an ad only
 * when it has already loaded.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.app.Activity
import android.util.Log
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.android.ntduc.wifihotspot.utils.SingleEvent
import com.android.ntduc.wifihotspot.utils.eventOf
import com.android.ntduc.wifihotspot.utils.ads.StateAds
import com.android.ntduc.wifihotspot.utils.ads.loadNativeAds
import com.google.ads.pro.base.NativeAds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AdsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * One state flow per ad id, created on the first request or load of that id.
     */
    private val _stateLoadNativeAds: MutableMap<String, MutableStateFlow<SingleEvent<StateAds>>> =
        mutableMapOf()
    /**
     * getNativeAds returns null for an id that was never loaded and, for a short time, for one
     * being reloaded.
     */
    private val nativeAds = mutableMapOf<String, NativeAds<*>?>()

    fun getNativeAds(idAds: String): NativeAds<*>? = nativeAds[idAds]

    fun getStateLoadNativeAds(idAds: String): StateFlow<SingleEvent<StateAds>> {
        // For an id never loaded, the flow is stored at None, so a later load publishes on it.
        return _stateLoadNativeAds.getOrPut(idAds) { MutableStateFlow(eventOf(StateAds.None)) }.asStateFlow()
    }

    fun loadNativeAds(idAds: String, activity: Activity) {
        // An existing flow is reused rather than replaced, so observers who already got it from
        // getStateLoadNativeAds also see Loading and the result that follows.
        if (!_stateLoadNativeAds.containsKey(idAds)) {
            _stateLoadNativeAds[idAds] = MutableStateFlow(eventOf(StateAds.None))
        }
        _stateLoadNativeAds[idAds]?.value = eventOf(StateAds.Loading)

        Log.i("AdsManager", "Start loading native ads: $idAds")
        // The returned ad object replaces any earlier one stored for this id.
        nativeAds[idAds] = activity.loadNativeAds(
            idAds,
            {
                _stateLoadNativeAds[idAds]?.value = eventOf(StateAds.Loaded)
            },
            {
                Log.i("AdsManager", "Failed loading native ads: $idAds")
                _stateLoadNativeAds[idAds]?.value = eventOf(StateAds.Error)
            }
        )
    }

    /**
     * Acts only when the current state is Loaded; ids that are None, Loading, in Error or never
     * seen are left untouched. The old ad is destroyed and cleared before loadNativeAds starts a
     * fresh load.
     */
    fun reloadNativeAds(idAds: String, activity: Activity) {
        _stateLoadNativeAds[idAds]?.let {
            if (it.value.peekContent() == StateAds.Loaded) {
                Log.i("AdsManager", "Start re-loading native ads: $idAds")
                _stateLoadNativeAds[idAds]?.value = eventOf(StateAds.Loading)
                nativeAds[idAds]?.destroyAds()
                nativeAds[idAds] = null
                loadNativeAds(idAds, activity)
            }
        }
    }

}

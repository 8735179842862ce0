/*
 * Calls one no-argument listener on every location-provider change broadcast, passing nothing from
 * the intent.
 */
package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationStateReceiver : BaseReceiver(LocationManager.PROVIDERS_CHANGED_ACTION) {

    private var onStateChange: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        onStateChange?.invoke()
    }

    /**
     * Replaces any earlier listener; until the first call, broadcasts are ignored.
     */
    fun setOnStateChange(onStateChange: () -> Unit) {
        this.onStateChange = onStateChange
    }
}

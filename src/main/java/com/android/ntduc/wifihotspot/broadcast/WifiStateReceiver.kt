/*
 * Passes the raw Wi-Fi enabled state from each state-change broadcast on to one listener.
 */
package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

/**
 * Reports WifiManager.WIFI_STATE_* (DISABLING 0 … UNKNOWN 4).
 */
class WifiStateReceiver : BaseReceiver(WifiManager.WIFI_STATE_CHANGED_ACTION) {

    private var onStateChange: ((Int) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra is reported as WIFI_STATE_UNKNOWN rather than dropped.
        val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
        onStateChange?.invoke(state)
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnStateChange(onStateChange: (Int) -> Unit) {
        this.onStateChange = onStateChange
    }
}

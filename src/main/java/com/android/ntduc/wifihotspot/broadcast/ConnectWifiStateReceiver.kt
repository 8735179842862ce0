/*
 * Turns each Wi-Fi network-state broadcast into a call of one listener with the coarse and the
 * detailed connection state, both read from the NetworkInfo extra.
 */
package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager

/**
 * Reports the Wi-Fi connection state carried by NETWORK_STATE_CHANGED_ACTION; a broadcast without
 * network info is ignored.
 */
class ConnectWifiStateReceiver : BaseReceiver(WifiManager.NETWORK_STATE_CHANGED_ACTION) {

    /**
     * Null until setOnStateChange runs, so broadcasts that arrive before then are dropped.
     */
    private var onStateChange: ((NetworkInfo.State, NetworkInfo.DetailedState) -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return
        onStateChange?.invoke(networkInfo.state, networkInfo.detailedState)
    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    fun setOnStateChange(onStateChange: (NetworkInfo.State, NetworkInfo.DetailedState) -> Unit) {
        this.onStateChange = onStateChange
    }
}

/*
 * Calls one no-argument listener each time Wi-Fi scan results are announced; the intent's extras
 * are not read.
 */
package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiScanReceiver : BaseReceiver(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {

    private var onScanned: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        onScanned?.invoke()
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnScanned(onScanned: () -> Unit) {
        this.onScanned = onScanned
    }
}

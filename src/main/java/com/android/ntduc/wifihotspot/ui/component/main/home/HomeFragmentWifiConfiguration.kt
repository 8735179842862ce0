package com.android.ntduc.wifihotspot.ui.component.main.home

import android.content.Intent
import android.net.wifi.WifiConfiguration

// Returns the first extra of the intent that is a WifiConfiguration, or null if none is.
suspend fun Intent.findWifiConfiguration(): WifiConfiguration? {
    // Extras must be non-null; without them this throws instead of returning null.
    for (key in extras!!.keySet()) {
        val configuration = try {
            @Suppress("DEPRECATION")
            getParcelableExtra<WifiConfiguration>(key)
        } catch (e: Exception) {
            // A key that throws while being read is printed and skipped.
            e.printStackTrace()
            null
        }
        // Stops at the first match in Bundle key-set order.
        if (configuration != null) return configuration
    }
    return null
}

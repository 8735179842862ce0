package com.android.ntduc.wifihotspot.ui.component.main.home

import android.content.Intent
import android.net.wifi.WifiConfiguration

// Returns the first extra of the intent that is a WifiConfiguration, or null if none is.
suspend fun Intent.findWifiConfiguration(): WifiConfiguration? {
    // Without extras there is nothing to look at.
    for (key in extras?.keySet() ?: return null) {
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

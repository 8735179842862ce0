/*
 * Looks up the saved Wi-Fi configuration whose SSID matches the scan through WifiUtils and, when
 * one exists, deletes it by its network id and then persists the list with the deprecated
 * WifiManager calls.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import android.net.wifi.WifiManager
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.utils.WifiUtils

// Removes the stored network for the scanned SSID; null when no configuration exists
@Suppress("DEPRECATION")
internal suspend fun removeSavedConfiguration(
    context: Context,
    wifiScan: WifiScan,
    wifiManager: WifiManager
): Boolean? {
    return when (val wifiConfiguration =
        WifiUtils.getConfigViaSSID(context, wifiScan.ssid)) {
        null -> null
        else -> {
            wifiManager.removeNetwork(wifiConfiguration.networkId)
            // The function returns this call's Boolean.
            wifiManager.saveConfiguration()
        }
    }
}

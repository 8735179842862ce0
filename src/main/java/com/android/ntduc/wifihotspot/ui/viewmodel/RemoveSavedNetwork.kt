/*
 * Does the same lookup and delete as removeSavedConfiguration, without suspending. It gives null
 * when no configuration matches the SSID, otherwise the Boolean from saveConfiguration.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import android.net.wifi.WifiManager
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.utils.WifiUtils

fun removeSavedNetwork(
    context: Context,
    scan: WifiScan,
    manager: WifiManager
) = WifiUtils.getConfigViaSSID(context, scan.ssid)?.let {
    manager.removeNetwork(it.networkId)
    manager.saveConfiguration()
}

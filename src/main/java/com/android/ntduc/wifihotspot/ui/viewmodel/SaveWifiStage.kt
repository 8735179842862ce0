/*
 * Same insert-or-update flow as saveScanStage, but the SSID and password are read from a
 * WifiConfiguration through getDataFromWifiConfiguration, and a null SSID result sends null to the
 * callback.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.net.wifi.WifiConfiguration
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveWifiStage(
    vm: WifiViewModel,
    wifiConfiguration: WifiConfiguration,
    action: (WifiScan?) -> Unit
) {
    vm.getDataFromWifiConfiguration(wifiConfiguration.SSID)?.let { ssid ->
        val password = vm.getDataFromWifiConfiguration(wifiConfiguration.preSharedKey)
        var wifiScan = WifiScan(ssid = ssid)

        val listTemp = ArrayList<WifiScan>()
        // A null scan list leaves the bare SSID-only WifiScan as the entry to save.
        vm._listScan.value?.let { list ->
            list.forEach {
                if (it.ssid == ssid) {
                    listTemp.add(it)
                }
            }
        }

        if (listTemp.isNotEmpty()) {
            wifiScan = listTemp.first()
        }

        when (val wifiScanQuery = vm.repository.get(wifiScan.ssid)) {
            null -> {
                wifiScan.password = password
                vm.repository.insert(wifiScan)
            }

            else -> {
                wifiScanQuery.quality = wifiScan.quality
                wifiScanQuery.securityType = wifiScan.securityType
                wifiScanQuery.password = password
                wifiScan = wifiScanQuery
                vm.repository.update(wifiScan)
            }
        }

        // The callback runs on the main thread after the repository write, and the return below
        // stops the null callback from also running.
        withContext(Dispatchers.Main) {
            action.invoke(wifiScan)
        }
        return
    }

    withContext(Dispatchers.Main) {
        action.invoke(null)
    }
}

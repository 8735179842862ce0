/*
 * Saves a password for a network named by SSID, then hands the stored record, or null for a null
 * SSID, to the callback on the main thread.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveScanStage(
    ssid: String?,
    vm: WifiViewModel,
    password: String?,
    action: (WifiScan?) -> Unit
) {
    ssid?.let { mSSID ->
        var mWifiScan = WifiScan(ssid = mSSID)

        val mListTemp = ArrayList<WifiScan>()
        mListTemp.addAll(vm._listScan.value ?: ArrayList())
        val tempList = ArrayList<WifiScan>()
        mListTemp.forEach {
            if (it.ssid == mSSID) {
                tempList.add(it)
            }
        }

        if (tempList.isNotEmpty()) {
            // With duplicate SSIDs in the scan list the first match wins; with none, only a bare
            // WifiScan holding the SSID is stored.
            mWifiScan = tempList.first()
        }

        when (val wifiScanQuery = vm.repository.get(mWifiScan.ssid)) {
            null -> {
                mWifiScan.password = password
                vm.repository.insert(mWifiScan)
            }

            else -> {
                // The stored record keeps its other fields, and a null password overwrites a saved
                // one.
                wifiScanQuery.quality = mWifiScan.quality
                wifiScanQuery.securityType = mWifiScan.securityType
                wifiScanQuery.password = password
                mWifiScan = wifiScanQuery
                vm.repository.update(mWifiScan)
            }
        }

        withContext(Dispatchers.Main) {
            action.invoke(mWifiScan)
        }
        // Returning here keeps the null callback below from also running.
        return
    }

    withContext(Dispatchers.Main) {
        action.invoke(null)
    }
}

/*
 * Turns raw Wi-Fi scan results into WifiScan rows, strongest signal first, each carrying any
 * stored password and a saved-network flag; loadScanResults runs it on the IO dispatcher.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import android.net.wifi.ScanResult
import android.os.Build
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.utils.WifiUtils

suspend fun buildScanList(
    context: Context,
    viewModel: WifiViewModel,
    scanResults: List<ScanResult>
): ArrayList<WifiScan> {
    val scanResultList: ArrayList<WifiScan> = ArrayList()
    // Results whose SSID is blank after trimming are dropped; on API 33 and later the SSID comes
    // from the string form of wifiSsid instead of SSID.
    scanResults.filter {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            "${it.wifiSsid}" else it.SSID).trim().isNotEmpty()
    }.sortedBy {
        // Sorting by level ascending and then reversing puts the strongest first, e.g. -45 before
        // -70.
        it.level
    }.reversed().forEach {
        val name = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            "${it.wifiSsid}"
        } else {
            it.SSID
        }).let { ssid ->
            // Strip the surrounding double quotes from the SSID.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                // For example, "Home" with its quotes becomes Home, which is then the key for the
                // repository and saved-config lookups.
                ssid.substring(1, ssid.length - 1)
            } else {
                ssid
            }
        }
        val password = viewModel.repository.get(name)?.password
        val signal = WifiUtils.getSignalStrength(it.level)
        val security = WifiUtils.getSecurityType(it.capabilities)
        val saved = WifiUtils.getConfigViaSSID(
            context,
            name
        ) != null
        scanResultList.add(
            WifiScan(
                0,
                name,
                password,
                signal,
                security,
                saved
            )
        )
    }

    return scanResultList
}

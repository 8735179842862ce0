/*
 * Suspending reads and writes of Wi-Fi scan records; lookup is by SSID.
 */
package com.android.ntduc.wifihotspot.data

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan

interface DataRepositorySource {
    suspend fun get(ssid: String): WifiScan?
    suspend fun insert(wifiScan: WifiScan)
    suspend fun update(wifiScan: WifiScan)
}

/*
 * No-op WifiScan callback for places that need a handler but ignore it.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan

val IGNORE_SCAN_ACTION: (WifiScan) -> Unit = {
    // Do nothing.
}

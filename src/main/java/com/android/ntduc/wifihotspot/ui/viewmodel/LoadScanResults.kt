/*
 * Builds the scan list on the IO dispatcher, then publishes it to the view model's _listScan back
 * in the caller's coroutine context.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import android.net.wifi.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadScanResults(
    context: Context,
    model: WifiViewModel,
    scans: List<ScanResult>
) {
    val data = withContext(Dispatchers.IO) {
        buildScanList(
            context,
            model,
            scans
        )
    }
    model._listScan.value = data
}

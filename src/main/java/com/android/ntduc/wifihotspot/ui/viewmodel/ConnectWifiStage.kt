/*
 * Publishes the network being joined and a CONNECTING status, then runs the view model's connect
 * task on the IO dispatcher and suspends until it finishes.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun connectWifiStage(context: Context, wifiScan: WifiScan, vm: WifiViewModel) {
    vm._wifiConnecting.value = wifiScan
    vm._statusConnect.value = WifiViewModel.StatusConnect.CONNECTING
    withContext(Dispatchers.IO) {
        vm.connectWifiTask(context, wifiScan)
    }
}

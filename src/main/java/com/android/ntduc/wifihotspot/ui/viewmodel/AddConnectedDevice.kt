package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import java.net.InetAddress

fun addConnectedDevice(
    address: InetAddress,
    list: ArrayList<WifiConnectedDevice>,
    model: WifiViewModel
) {
    // Skipped when hostAddress is null; otherwise the shared list is mutated, then republished.
    address.hostAddress?.let { host ->
        list.add(WifiConnectedDevice(host))
        model._listConnectedDevice.value = list
    }
}

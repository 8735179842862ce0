package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import java.net.InetAddress

fun addConnectedDevice(
    address: InetAddress,
    list: ArrayList<WifiConnectedDevice>,
    model: WifiViewModel
) {
    // Skipped when hostAddress is null; otherwise the shared list grows and a copy is published,
    // so a list adapter sees a new list each time.
    address.hostAddress?.let { host ->
        list.add(WifiConnectedDevice(host))
        model._listConnectedDevice.value = ArrayList(list)
    }
}

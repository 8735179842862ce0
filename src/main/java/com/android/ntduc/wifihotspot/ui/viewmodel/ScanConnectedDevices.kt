/*
 * Sweeps the subnet given by host's first three bytes, passing each reachable address to
 * addConnectedDevice on the main thread.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanConnectedDevices(
    host: String,
    list: ArrayList<WifiConnectedDevice>,
    model: WifiViewModel
) {
    val address = InetAddress.getByName(host).address
    // Probe every host in the last octet of the subnet.
    for (i in 1 until 255) {
        address[3] = i.toByte()
        val nextAddress = InetAddress.getByAddress(address)
        // Each probe waits up to 100 ms, so a sweep of 254 silent hosts takes about 25 seconds.
        if (nextAddress.isReachable(100)) {
            withContext(Dispatchers.Main) {
                addConnectedDevice(
                    nextAddress,
                    list,
                    model
                )
            }
        }
    }
}

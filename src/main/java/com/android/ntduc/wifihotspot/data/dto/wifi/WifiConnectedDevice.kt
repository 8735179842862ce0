/*
 * Parcelable holder for the IP address string of one connected device.
 */
package com.android.ntduc.wifihotspot.data.dto.wifi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WifiConnectedDevice(
    val ip: String = ""
) : Parcelable

/*
 * Parcelable snapshot of a connected Wi-Fi network's details; every field is a String that
 * defaults to empty, so partial information still builds a value.
 */
package com.android.ntduc.wifihotspot.data.dto.wifi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WifiConnectedInfo(
    val ssid: String = "",
    val ip: String = "",
    val serverAddress: String = "",
    val dns1: String = "",
    val dns2: String = "",
    val bssid: String = "",
    val speed: String = "",
    val level: String = "",
    val channelWidth: String = "",
    val frequency: String = "",
) : Parcelable

package com.cynetra.networkusage

import android.net.ConnectivityManager

/**
 * The network whose traffic is summed; type is the ConnectivityManager network type that
 * NetworkStatsManager takes.
 */
enum class NetworkType(val type: Int) {
    MOBILE(ConnectivityManager.TYPE_MOBILE),
    WIFI(ConnectivityManager.TYPE_WIFI)
}

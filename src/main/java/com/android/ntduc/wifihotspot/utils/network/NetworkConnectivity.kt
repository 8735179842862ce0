/*
 * Checks whether the active network offers internet access, behind the NetworkConnectivity
 * interface that Network implements.
 */
package com.android.ntduc.wifihotspot.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

interface NetworkConnectivity {
    fun isConnected(): Boolean
}

class Network(private val context: Context) : NetworkConnectivity {
    override fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one with no known capabilities, counts as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

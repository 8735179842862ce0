/*
 * Builds a new Network on each call and asks it for connectivity.
 */
package com.android.ntduc.wifihotspot.utils.network

import android.content.Context

object NetworkUtil {
    fun isConnection(context: Context): Boolean = Network(context).isConnected()
}

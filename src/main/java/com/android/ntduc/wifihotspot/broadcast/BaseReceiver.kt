package com.android.ntduc.wifihotspot.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * A receiver registered at run time for the given actions. The system's broadcasts and the app's
 * own reach it; other apps' do not. Each register must be paired with one unregister.
 */
abstract class BaseReceiver(private vararg val actions: String) : BroadcastReceiver() {

    fun register(context: Context) {
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}

/*
 * Turns each received broadcast into a call to one stored listener. Setting a listener replaces
 * the previous one, and with none set a broadcast is ignored.
 */
package com.android.ntduc.wifihotspot.notification

import android.content.Context
import android.content.Intent
import com.android.ntduc.wifihotspot.broadcast.BaseReceiver

/**
 * Hears the app's own broadcast that FirebaseMessagingService sends for each push message.
 */
class FirebaseMessagingReceiver : BaseReceiver(ACTION_FIREBASE_MESSAGING) {

    private var onMessagingListener: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        onMessagingListener?.invoke()
    }

    fun setOnMessagingListener(onMessagingListener: () -> Unit) {
        this.onMessagingListener = onMessagingListener
    }

    companion object {
        /**
         * Shared with the sender, which limits the broadcast to this package, so both sides must
         * use this exact string.
         */
        const val ACTION_FIREBASE_MESSAGING = "com.android.ntduc.wifihotspot.ACTION_FIREBASE_MESSAGING"
    }
}

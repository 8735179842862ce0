package com.android.ntduc.wifihotspot.notification

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Tells the screen in front (BaseActivity.onFirebaseMessaging) that a push message came in.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        sendBroadcast(Intent(FirebaseMessagingReceiver.ACTION_FIREBASE_MESSAGING).setPackage(packageName))
    }
}

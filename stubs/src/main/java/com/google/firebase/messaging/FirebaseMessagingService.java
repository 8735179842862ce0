// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging): no server
// delivers messages here; only a direct call (a test's own) reaches onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}
}

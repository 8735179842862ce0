// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): an empty message.
package com.google.firebase.messaging;

public final class RemoteMessage {}

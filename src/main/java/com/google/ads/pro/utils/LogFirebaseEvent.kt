/*
 * Sends one named event, with optional parameters, to Firebase Analytics.
 */
package com.google.ads.pro.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logFirebaseEvent(name: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(name, bundle)
}

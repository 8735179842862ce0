/*
 * Logs a Firebase Analytics event by name alone, with no parameters.
 */
package com.android.ntduc.wifihotspot.utils.ads

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logFirebaseEvent(event: String) {
    Firebase.analytics.logEvent(event, null)
}

/*
 * Stand-in for the consent service (com.consent.ConsentManager, a consent-form wrapper): only the
 * members the app calls. No form is shown here and consent is never required.
 */
package com.consent

import android.app.Activity

class ConsentManager(private val activity: Activity) {
    fun reset() {}

    /** No form to show: done at once. */
    fun request(onDone: () -> Unit) {
        onDone()
    }

    /** Consent is not required, so ads may be shown. */
    fun canShowAds(activity: Activity): Boolean = true

    fun isGDPR(activity: Activity): Boolean = false
}

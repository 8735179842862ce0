/*
 * Singleton callback whose invocation only logs an info message under the HomeFragment tag.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import android.util.Log

internal object HomeFragmentLoadAdsLoaded : () -> Unit {
    override fun invoke() {
        Log.i("HomeFragment", "I_Allapp loaded")
    }
}

/*
 * Stateless singleton callback that only writes an info log line when invoked.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import android.util.Log

internal object HomeFragmentLoadAdsFailed : () -> Unit {
    override fun invoke() {
        Log.i("HomeFragment", "I_Allapp load failed")
    }
}

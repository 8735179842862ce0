/*
 * Wraps a Kotlin lambda as a Play services OnSuccessListener, passing each success result straight
 * to it.
 */
package com.android.ntduc.wifihotspot.ui.component.scanqr

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }
}

/*
 * Adapts a lambda into a named function object that forwards each call.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

class RunAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}

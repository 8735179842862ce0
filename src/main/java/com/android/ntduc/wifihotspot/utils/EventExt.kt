package com.android.ntduc.wifihotspot.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the owner is started and hands on each event's content once.
 */
fun <T> observeEvent(owner: LifecycleOwner, flow: Flow<SingleEvent<T>>, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { event -> event.getContentIfNotHandled()?.let(action) }
        }
    }
}

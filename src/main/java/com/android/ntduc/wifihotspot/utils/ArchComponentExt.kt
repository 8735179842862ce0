package com.android.ntduc.wifihotspot.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A fragment observes with its view's lifecycle, so observers added in addObservers end with the
 * view. Null values are not delivered.
 */
fun <T : Any> LifecycleOwner.observe(liveData: LiveData<out T?>, action: (T) -> Unit) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    liveData.observe(owner, Observer<T?> { it?.let(action) })
}

/**
 * Collects while the owner (a fragment: its view) is at least started.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/**
 * Like observe(flow), and hands on each event's content once.
 */
fun <T> observeEvent(owner: LifecycleOwner, flow: Flow<SingleEvent<T>>, action: (T) -> Unit) {
    owner.observe(flow) { event -> event.getContentIfNotHandled()?.let(action) }
}

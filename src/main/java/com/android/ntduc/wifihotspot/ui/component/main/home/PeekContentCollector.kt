/*
 * Lets a collector of plain values consume a stream of SingleEvent wrappers by emitting each
 * event's peekContent result downstream.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.utils.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

class PeekContentCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<SingleEvent<T>> {

    override suspend fun emit(value: SingleEvent<T>) {
        collector.emit(value.peekContent())
    }
}

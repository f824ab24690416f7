package com.netflix.nfgsdk.internal.d.c.a

import kotlinx.coroutines.flow.FlowCollector

// Drops empty lists and passes every other value through.
class NonEmptyListCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a List makes this cast throw ClassCastException.
        if ((value as List<*>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}

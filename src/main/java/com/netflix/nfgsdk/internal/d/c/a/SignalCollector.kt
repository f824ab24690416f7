package com.netflix.nfgsdk.internal.d.c.a

import kotlinx.coroutines.flow.FlowCollector

// Forwards each upstream value as a bare Unit signal.
class SignalCollector<T>(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<T> {
    /**
     * One upstream emission always gives exactly one Unit, whatever the value.
     */
    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}

/*
 * Collects emitted keys and calls the callback with the stored value only when a key equals it.
 */
package com.netflix.depp.impl.a

import kotlinx.coroutines.flow.FlowCollector

internal class MetricFlowCollector<T>(
    private val value: T,
    private val callback: (T) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Compares with equals, so other elements' keys on the shared flow are ignored.
        if (this.value == value) {
            callback(this.value)
        }
    }
}

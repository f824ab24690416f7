package com.netflix.games.social.ui.players

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the values that are true.
internal class TrueValueCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped here, and repeated true values are each forwarded.
        if (value) {
            collector.emit(value)
        }
    }
}

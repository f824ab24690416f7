package com.netflix.games.player.access

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out emissions in the [AccessStatus.NOT_READY] state.
 *
 * Every emission whose status is not [AccessStatus.NOT_READY] is passed on to the wrapped
 * `collector`; `NOT_READY` emissions are silently ignored.
 */
class ReadyFilterCollector (
    private val collector: FlowCollector<AccessState>,
) : FlowCollector<AccessState> {
    override suspend fun emit(value: AccessState) {
        // Ignore NOT_READY states
        if (value.state != AccessStatus.NOT_READY) {
            // Emissions keep their order; a source that only ever reports NOT_READY passes nothing
            // on.
            collector.emit(value)
        }
    }
}

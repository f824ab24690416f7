package com.netflix.games.player.access

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out emissions in the [AccessState.NOT_READY] state.
 *
 * Every emission whose state is not [AccessState.NOT_READY] is passed on to the wrapped
 * `collector`; `NOT_READY` emissions are silently ignored.
 */
class ReadyFilterCollector (
    private val collector: FlowCollector<CheckAccessResult>,
) : FlowCollector<CheckAccessResult> {
    override suspend fun emit(value: CheckAccessResult) {
        // Ignore NOT_READY states
        if (value.state != AccessState.NOT_READY) {
            // Emissions keep their order; a source that only ever reports NOT_READY passes nothing
            // on.
            collector.emit(value)
        }
    }
}

package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter flow that only "collects" events whose [AccessState] is not [AccessState.NOT_READY].
 *
 * The wrapped [ReadyFilterCollector] ensures that any `NOT_READY` emission is discarded before
 * it reaches the final collector.
 */
class ReadyFilterFlow constructor (
    val source: Flow<CheckAccessResult>,
) : Flow<CheckAccessResult> {

    override suspend fun collect(collector: FlowCollector<CheckAccessResult>) {
        // Each collect wraps the given collector anew, so no filter state is shared between
        // collections.
        source.collect(ReadyFilterCollector(collector))
    }
}

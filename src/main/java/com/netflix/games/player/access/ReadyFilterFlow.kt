package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter flow that only "collects" events whose [AccessStatus] is not [AccessStatus.NOT_READY].
 *
 * The wrapped [ReadyFilterCollector] ensures that any `NOT_READY` emission is discarded before
 * it reaches the final collector.
 */
class ReadyFilterFlow constructor (
    val source: Flow<AccessState>,
) : Flow<AccessState> {

    override suspend fun collect(collector: FlowCollector<AccessState>) {
        // Each collect wraps the given collector anew, so no filter state is shared between
        // collections.
        source.collect(ReadyFilterCollector(collector))
    }
}

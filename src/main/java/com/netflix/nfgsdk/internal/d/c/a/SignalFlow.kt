/*
 * Turns an achievement list flow into a Unit flow: each collect forwards one Unit per list through
 * SignalCollector.
 */
package com.netflix.nfgsdk.internal.d.c.a

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignalFlow(
    private val source: Flow<List<Achievement>>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SignalCollector(collector))
    }
}

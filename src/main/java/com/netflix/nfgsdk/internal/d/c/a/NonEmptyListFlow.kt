/*
 * Filters an achievement list flow so collectors receive only non-empty lists, by wrapping each
 * collector in NonEmptyListCollector.
 */
package com.netflix.nfgsdk.internal.d.c.a

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(
    private val source: Flow<List<Achievement>>,
) : Flow<List<Achievement>> {
    override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
        source.collect(NonEmptyListCollector(collector))
    }
}

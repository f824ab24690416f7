/*
 * Wraps a flow of profile lists so each collection forwards every list through
 * SortedDiffsCollector, reordering it before it reaches the collector.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortedDiffsFlow(
    private val source: Flow<List<Profile>>
) : Flow<List<Profile>> {
    override suspend fun collect(collector: FlowCollector<List<Profile>>) {
        source.collect(SortedDiffsCollector(collector))
    }
}

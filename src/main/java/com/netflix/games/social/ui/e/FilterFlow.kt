/*
 * Emits each list from the source re-sorted with the given ProfileComparator by way of
 * SortedFilterCollector; no element is dropped, only reordered.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(
    private val source: Flow<List<Profile>>,
    private val metrics: ProfileComparator
) : Flow<List<Profile>> {
    override suspend fun collect(collector: FlowCollector<List<Profile>>) =
        source.collect(SortedFilterCollector(collector, metrics))
}

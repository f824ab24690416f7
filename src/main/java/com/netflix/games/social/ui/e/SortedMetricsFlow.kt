/*
 * A cold flow that runs the source through a SortingCollector on each collect, so every list
 * reaches downstream sorted.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.ProfileMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortedMetricsFlow(private val source: Flow<List<ProfileMatch>>): Flow<List<ProfileMatch>> {
    override suspend fun collect(collector: FlowCollector<List<ProfileMatch>>) {
        source.collect(SortingCollector(collector))
    }
}

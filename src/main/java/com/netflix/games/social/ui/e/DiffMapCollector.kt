/*
 * Adapts a MetricsState collector so that it accepts player lists. Each list is mapped element by
 * element to MetricItem in the same order, collected into an immutable list, and emitted under the
 * BlockedPlayer list type. An empty list yields a state with empty views.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.components.list.MetricsState
import com.netflix.games.social.ui.components.list.PlayerListType
import com.netflix.games.social.ui.models.SocialPlayer as MetricDiff
import com.netflix.games.social.ui.models.PlayerItem.BlockedPlayerItem as MetricItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class DiffMapCollector(private val collector: FlowCollector<MetricsState>) : FlowCollector<List<MetricDiff>> {
    override suspend fun emit(value: List<MetricDiff>) = collector.emit(
        MetricsState(
            PlayerListType.BlockedPlayer,
            views = value.map(::MetricItem).toImmutableList()
        )
    )
}

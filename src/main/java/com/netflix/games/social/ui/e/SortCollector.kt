/*
 * Sorts each incoming list with MetricOrder.compare() and forwards the sorted copy. sortedWith
 * leaves the input list untouched and keeps equal elements in their original order.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.SocialPlayer as MetricDiff
import kotlinx.coroutines.flow.FlowCollector

class SortCollector(private val collector: FlowCollector<List<MetricDiff>>) : FlowCollector<List<MetricDiff>> {
    override suspend fun emit(value: List<MetricDiff>) {
        collector.emit(
            value.sortedWith(MetricOrder.compare())
        )
    }
}

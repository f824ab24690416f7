/*
 * Forwards each list downstream after sorting it into a new list with the comparator it was given;
 * an empty list is forwarded as empty.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.Profile
import kotlinx.coroutines.flow.FlowCollector

internal class SortedFilterCollector(
    private val collector: FlowCollector<List<Profile>>,
    private val metrics: ProfileComparator
) : FlowCollector<List<Profile>> {

    override suspend fun emit(value: List<Profile>) {
        val sorted = value.sortedWith(metrics)
        collector.emit(sorted)
    }
}

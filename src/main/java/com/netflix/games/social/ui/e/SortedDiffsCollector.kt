/*
 * Passes each incoming list downstream as a new list sorted with ProfileSorting.comparator();
 * sortedWith is stable, so equal profiles keep their order.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.Profile
import kotlinx.coroutines.flow.FlowCollector

internal class SortedDiffsCollector(
    private val collector: FlowCollector<List<Profile>>
) : FlowCollector<List<Profile>> {
    override suspend fun emit(value: List<Profile>) {
        val sorted = value.sortedWith(ProfileSorting.comparator())
        collector.emit(sorted)
    }
}

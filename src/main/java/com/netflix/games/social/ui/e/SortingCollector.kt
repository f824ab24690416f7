/*
 * Sorts each incoming list with DiffOrder's comparator and emits the sorted copy downstream. The
 * input list is left unchanged.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.ProfileMatch
import kotlinx.coroutines.flow.FlowCollector

internal class SortingCollector(private val collector: FlowCollector<List<ProfileMatch>>): FlowCollector<List<ProfileMatch>> {
    override suspend fun emit(value: List<ProfileMatch>) {
        collector.emit(value.sortedWith(DiffOrder.comparator()))
    }
}

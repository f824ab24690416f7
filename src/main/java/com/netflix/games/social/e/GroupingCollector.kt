package com.netflix.games.social.e

import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups each snapshot by invite type and emits one update downstream for every group.
 */
internal class GroupingCollector(private val collector: FlowCollector<Unit>) :
    FlowCollector<List<NotificationItem>> {
    override suspend fun emit(value: List<NotificationItem>) {
        // Emits once per distinct type, so a snapshot holding both types emits twice.
        value.groupBy { it.type }.forEach { _ -> collector.emit(Unit) }
    }
}

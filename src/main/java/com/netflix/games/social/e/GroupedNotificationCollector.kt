package com.netflix.games.social.e

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-empty snapshots on to the wrapped collector.
 */
public class GroupedNotificationCollector(
    private val collector: FlowCollector<List<NotificationItem>>
) : FlowCollector<List<NotificationItem>> {
    override suspend fun emit(value: List<NotificationItem>) {
        // An empty snapshot emits nothing downstream.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}

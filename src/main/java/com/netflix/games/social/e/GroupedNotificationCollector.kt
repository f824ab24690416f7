/*
 * Wraps a flow collector so that downstream code never receives an empty snapshot list.
 */
package com.netflix.games.social.e

import com.netflix.games.social.notifications.SocialNotificationData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-empty snapshots on to the wrapped collector.
 */
public class GroupedNotificationCollector(
    private val collector: FlowCollector<List<SocialNotificationData>>
) : FlowCollector<List<SocialNotificationData>> {
    override suspend fun emit(value: List<SocialNotificationData>) {
        // Empty lists are dropped silently and not forwarded.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}

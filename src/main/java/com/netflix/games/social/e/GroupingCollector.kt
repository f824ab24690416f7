package com.netflix.games.social.e

import com.netflix.games.social.notifications.SocialNotificationData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups each snapshot by invite type and emits one update downstream for every group.
 */
internal class GroupingCollector(private val collector: FlowCollector<Unit>) :
    FlowCollector<List<SocialNotificationData>> {
    override suspend fun emit(value: List<SocialNotificationData>) {
        // Emits once per distinct type, so a snapshot holding both types emits twice.
        value.groupBy { it.notificationType }.forEach { _ -> collector.emit(Unit) }
    }
}

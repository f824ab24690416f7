package com.netflix.games.social.ui.events

import com.netflix.games.social.notifications.SocialNotificationData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The in-process stream of social UI events: an incoming friend request or an accepted one of
 * ours, posted as the live update stores it; the in-game popups collect them. Nothing is replayed,
 * so an event posted while nobody collects is gone; a collector that falls more than the buffer
 * behind loses the oldest events, so posting never waits.
 */
object SocialUiEvents {
    private val events = MutableSharedFlow<SocialNotificationData>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun getEvents(): SharedFlow<SocialNotificationData> = events.asSharedFlow()

    fun post(notification: SocialNotificationData) {
        events.tryEmit(notification)
    }
}

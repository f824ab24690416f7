package com.netflix.games.progression.achievements.uiInfra.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The in-process stream of achievement UI events: the unlock path posts each new unlock, the
 * in-game popups collect them. Nothing is replayed, so an event posted while nobody collects is
 * gone; a collector that falls more than the buffer behind loses the oldest events, so posting
 * never waits.
 */
object AchievementUiEvents {
    private val events = MutableSharedFlow<AchievementUiEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun getEvents(): SharedFlow<AchievementUiEvent> = events.asSharedFlow()

    fun post(event: AchievementUiEvent) {
        events.tryEmit(event)
    }
}

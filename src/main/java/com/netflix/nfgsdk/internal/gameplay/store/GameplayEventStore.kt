package com.netflix.nfgsdk.internal.gameplay.store

import android.content.Context
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.nfgsdk.internal.eventsink.EventSink
import com.netflix.nfgsdk.internal.gameplay.PftHelper

/**
 * Local record of gameplay for test runs: begin() starts the pft session (which can force the game
 * session id before the tracker reads it), and each gameplay event is written as JSON to the host
 * app's gameplay event table through [EventSink] (a host without that provider only gets a log
 * line).
 */
class GameplayEventStore(private val context: Context) {

    fun begin() {
        PftHelper.beginPftSession(context)
    }

    fun recordStart(event: GameplayStart) {
        EventSink.logEvent(context, EventSink.EventType.GAME_PLAY_EVENT_START.metric, event.toJSONObject().toString())
    }

    fun record(event: GameHeartbeat) {
        EventSink.logEvent(context, EventSink.EventType.GAME_PLAY_EVENT_HEARTBEAT.metric, event.toJSONObject().toString())
    }

    fun record(event: GameplayStop) {
        EventSink.logEvent(context, EventSink.EventType.GAME_PLAY_EVENT_STOP.metric, event.toJSONObject().toString())
    }
}

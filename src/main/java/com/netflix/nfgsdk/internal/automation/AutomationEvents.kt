package com.netflix.nfgsdk.internal.automation

import android.content.Context
import com.netflix.nfgsdk.internal.eventsink.EventSink

/**
 * The automation loggers' name for [EventSink]: records an event in the host app's automation
 * provider.
 */
internal object AutomationEvents {
    fun record(context: Context, eventName: String, eventData: String?) =
        EventSink.logEvent(context, eventName, eventData)

    /** Game play event names, as [EventSink] routes them to its gamePlayEvents table. */
    enum class EventType(val key: String) {
        GAME_PLAY_EVENT_START(EventSink.EventType.GAME_PLAY_EVENT_START.metric),
        GAME_PLAY_EVENT_HEARTBEAT(EventSink.EventType.GAME_PLAY_EVENT_HEARTBEAT.metric),
        GAME_PLAY_EVENT_STOP(EventSink.EventType.GAME_PLAY_EVENT_STOP.metric),
    }
}

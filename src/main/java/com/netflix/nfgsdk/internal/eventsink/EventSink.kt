/*
 * Records an event by inserting it into the host app's content provider, choosing the table path
 * from the event name. logEvent builds a content URI from the package name, packs the name and
 * data into ContentValues, and inserts them. Any exception is logged and swallowed. EventType
 * supplies the metric strings that the event name is matched against.
 */
package com.netflix.nfgsdk.internal.eventsink

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.netflix.mediaclient.Log

object EventSink {
    @JvmStatic
    fun logEvent(context: Context, eventName: String, eventData: String?) {
        try {
            // Game play events have their own table in the host app's provider, all others go to the event log
            val path = when (eventName) {
                EventType.ON_USER_STATE_CHANGE.metric -> "eventlog"
                EventType.ON_NETFLIX_UI_VISIBLE.metric -> "eventlog"
                EventType.ON_NETFLIX_UI_HIDDEN.metric -> "eventlog"
                EventType.GAME_PLAY_EVENT_START.metric -> "gamePlayEvents"
                EventType.GAME_PLAY_EVENT_HEARTBEAT.metric -> "gamePlayEvents"
                EventType.GAME_PLAY_EVENT_STOP.metric -> "gamePlayEvents"
                else -> "eventlog"
            }

            val uri = Uri.parse("content://${context.packageName}.provider/$path")
            Log.d("nf_EventSink", "EventSink logEvent($eventName, $eventData) to $uri")

            val values = ContentValues().apply {
                put("eventName", eventName)
                put("eventData", eventData)
            }

            // The returned URI is ignored; if no provider answers, the exception goes to the catch
            // below.
            context.contentResolver.insert(uri, values)
            Log.d("nf_EventSink", "EventSink logEvent($eventName, $eventData) to $uri")
        } catch (e: Exception) {
            Log.d("nf_EventSink", "EventSink logEvent($eventName, $eventData) failed with $e")
        }
    }

    /**
     * ON_PLAYER_TRANSFER has no branch of its own, so it reaches eventlog through else.
     */
    enum class EventType(val metric: String) {
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        GAME_PLAY_EVENT_START("gamePlayEventStart"),
        GAME_PLAY_EVENT_HEARTBEAT("gamePlayEventHeartbeat"),
        GAME_PLAY_EVENT_STOP("gamePlayEventStop"),
    }
}

package com.netflix.nfgsdk.internal.automation

import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * Sends the SDK's game-facing events as broadcasts for test automation: the event name and an
 * optional JSON text payload.
 */
object AutomationEventSender {
    const val ACTION = "com.netflix.games.AUTOMATION_EVENT"
    const val EXTRA_EVENT = "event"
    const val EXTRA_DATA = "data"

    enum class EventType(val eventName: String) {
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
    }

    fun send(context: Context, eventName: String, payload: String?) {
        Log.d("nf_AutomationEventSender", "sending $eventName")
        val intent = Intent(ACTION)
            .putExtra(EXTRA_EVENT, eventName)
            .putExtra(EXTRA_DATA, payload)
        context.sendBroadcast(intent)
    }
}

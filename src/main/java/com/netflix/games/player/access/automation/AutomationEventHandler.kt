/*
 * Turns player-access callbacks into automation events sent through AutomationEventSender, each
 * under a fixed event name. Access changes and player transfers are serialized to JSON text by the
 * two private helpers, while the UI shown and hidden callbacks send no payload. Every callback
 * also writes a debug line under the nf_AutomationEventHandler tag.
 */
package com.netflix.games.player.access.automation

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.automation.AutomationEventSender
import org.json.JSONException
import org.json.JSONObject

class AutomationEventHandler(private val context: Context): EventHandler {

    /**
     * Returns null instead of throwing if JSONObject rejects a value, so a bad event never aborts
     * the callback.
     */
    private fun accessEventToJson(accessEvent: PlayerAccessEvent): JSONObject? {
        return try {
            JSONObject().apply {
                put("current", accessEvent.current)
                put("previous", accessEvent.previous)
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Follows the same null-on-JSONException rule as accessEventToJson and carries both player ids
     * plus the transfer direction flag.
     */
    private fun transferToJson(transferEvent: PlayerTransferInfo): JSONObject? {
        return try {
            JSONObject().apply {
                put("guestPlayerId", transferEvent.guestPlayerId)
                put("memberPlayerId", transferEvent.memberPlayerId)
                put("transferFromGuest", transferEvent.transferFromGuest)
            }
        } catch (e: JSONException) {
            null
        }
    }

    override fun onPlayerAccessChanged(accessEvent: PlayerAccessEvent) {
        Log.d("nf_AutomationEventHandler", "automation test handler received onPlayerAccessChanged")
        // If the helper returns null, Kotlin's nullable toString sends the text "null" rather than
        // a JSON object.
        AutomationEventSender.send(
            context,
            AutomationEventSender.EventType.ON_USER_STATE_CHANGE.eventName,
            accessEventToJson(accessEvent).toString()
        )
    }

    override fun onPlayerTransfer(transferInfo: PlayerTransferInfo) {
        Log.d("nf_AutomationEventHandler", "automation test handler received onPlayerTransfer")
        AutomationEventSender.send(
            context,
            AutomationEventSender.EventType.ON_PLAYER_TRANSFER.eventName,
            transferToJson(transferInfo).toString()
        )
    }

    /**
     * Both UI callbacks pass a null payload, so only the event name reaches the sender.
     */
    override fun onNetflixUiShown() {
        Log.d("nf_AutomationEventHandler", "automation test handler received onNetflixUiVisible" )
        AutomationEventSender.send(
            context,
            AutomationEventSender.EventType.ON_NETFLIX_UI_VISIBLE.eventName,
            null
        )
    }

    override fun onNetflixUiHidden() {
        Log.d("nf_AutomationEventHandler", "automation test handler received onNetflixUiHidden" )
        AutomationEventSender.send(
            context,
            AutomationEventSender.EventType.ON_NETFLIX_UI_HIDDEN.eventName,
            null
        )
    }

    companion object
}

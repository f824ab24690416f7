/*
 * Records gameplay start, stop and heartbeat events as automation events when logging is enabled.
 * Logging is off until readLoggingFlag turns it on, so that method must run before the log methods
 * or they do nothing. Each log method follows the same path: it serialises the event to JSON,
 * writes it to the log, then records the JSON string under the matching automation event type key.
 */
package com.netflix.nfgsdk.internal.game.events

import android.content.Context

import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugConfig as DebugUtils
import com.netflix.mediaclient.util.PreferenceUtils

internal class GamePlayEventAutomationLogger(private val context: Context) {
    /**
     * Nothing in this class sets this back to false, so once enabled it stays on for the lifetime
     * of the instance.
     */
    private var logEnabled = false

    /**
     * Only debug builds read the preference, so in other builds logging stays disabled.
     */
    fun readLoggingFlag() {
        if (DebugUtils.isDebugBuild()) {
            // If the preference is missing, or holds any other string, the flag is left unchanged.
            // The comparison is case-sensitive, so "TRUE" does not enable logging.
            PreferenceUtils.getString(context, "log_game_play_events", null)?.let {
                if (it == "true") {
                    logEnabled = true
                }
            }
        }
    }

    /**
     * Does nothing while logging is disabled, so no JSON is built for skipped events.
     */
    fun logStart(start: GameplayStart) {
        if (!logEnabled) {
            return
        }
        val json = start.toJSONObject()
        Log.writeFormat(TAG, "putting  start %s", json)
        com.netflix.nfgsdk.internal.automation.AutomationEvents.record(
            context,
            com.netflix.nfgsdk.internal.automation.AutomationEvents.EventType.GAME_PLAY_EVENT_START.key,
            json.toString()
        )
    }

    fun logStop(event: GameplayStop) {
        if (!logEnabled) {
            return
        }

        val json = event.toJSONObject()
        Log.writeFormat(TAG, "putting  %s", json)
        com.netflix.nfgsdk.internal.automation.AutomationEvents.record(
            context,
            com.netflix.nfgsdk.internal.automation.AutomationEvents.EventType.GAME_PLAY_EVENT_STOP.key,
            json.toString()
        )
    }

    fun logHeartbeat(beat: GameHeartbeat) {
        if (!logEnabled) {
            return
        }

        val json = beat.toJSONObject()
        Log.writeFormat(TAG, "putting %s", json)
        com.netflix.nfgsdk.internal.automation.AutomationEvents.record(
            context,
            com.netflix.nfgsdk.internal.automation.AutomationEvents.EventType.GAME_PLAY_EVENT_HEARTBEAT.key,
            json.toString()
        )
    }

    companion object {
        /**
         * Tag used for the formatted log lines written by each log method.
         */
        const val TAG = "nf_game_play_state_automation"
    }
}

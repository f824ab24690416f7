/*
 * Hands out a lazily created session id that expires five minutes by Clock.uptimeMillis after
 * markActive, unless clearActive or clear runs first. currentId both reads and ages the id. An
 * expired id is dropped, and null is returned until the idle clock is cleared. The next call then
 * creates a new id, taking the pft_game_session_id preference instead of the random UUID when that
 * preference is set.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.games.internal.Clock
import java.util.UUID
import java.util.concurrent.TimeUnit

class GameSessionId(private val context: Context) {

    private val tag = "nf_game_sessionId"

    private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    private var lastActiveTime: Long = 0
    private var sessionId: String? = null

    fun currentId(): String? {
        val elapsedTimeSinceLastActive = if (lastActiveTime > 0)
            Clock.uptimeMillis() - lastActiveTime
        else
            0L
        // Example: markActive at 1,000 and a call at 301,000 gives exactly 300,000, which already
        // counts as expired.
        if (elapsedTimeSinceLastActive >= timeoutMillis) {
            sessionId = null
        } else if (sessionId == null) {
            val forceSetMetricSessionId = "pft_game_session_id"
            sessionId = UUID.randomUUID().toString()
            val forcedValue = PreferenceUtils.getString(context, forceSetMetricSessionId, null)
            forcedValue?.let { forcedValue ->
                Log.d(tag, "game sessionId forcedValue:${forcedValue}")
                sessionId = forcedValue
            }
            Log.d(tag, "new game sessionId: ${sessionId}")
        }
        return sessionId
    }

    fun clearActive() {
        this.lastActiveTime = 0
    }

    fun clear() {
        this.sessionId = null
        this.lastActiveTime = 0
    }

    fun markActive() {
        lastActiveTime = Clock.uptimeMillis()
    }
}

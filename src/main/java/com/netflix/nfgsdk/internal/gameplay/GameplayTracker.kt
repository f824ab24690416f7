/*
 * Measures how long gameplay runs within a session and reports it. start opens a timed segment,
 * stop folds it into the total, and heartbeat reports the total plus any open segment without
 * changing state. Continuity comes from GameSessionId: stop starts its idle clock and start clears
 * it. A gap of five minutes or more between stop and the next start therefore yields a new id, and
 * the total restarts at zero. reset drops both time and id.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.StringUtils
import com.netflix.games.internal.Clock
import com.netflix.nfgsdk.internal.gameplay.store.GameplayEventStore

/**
 * Gameplay time is kept as finished segments in totalDuration plus one running segment timed with
 * Clock.uptimeMillis(). Start, stop and heartbeat events go both to Logger and to the local event
 * store.
 */
class GameplayTracker(private val context: Context) {
    private val tag = "nf_game_play"
    private val eventPath = "games/lifecycleevents"

    private val sessionIdProvider = GameSessionId(context)
    private val eventReporter = GameplayEventStore(context)

    // gameplay time accumulated over finished segments
    private var totalDuration = 0L
    // start of the running segment, 0 while stopped
    private var segmentStart = 0L

    fun heartbeat() {
        val segmentEnd = if (segmentStart > 0) Clock.uptimeMillis() else 0L

        // While stopped both ends are 0, so this is just totalDuration. Example: a total of
        // 40,000, a segment begun at 100,000 and a current time of 130,000 give 70,000.
        val frozenSegmentDuration = totalDuration + segmentEnd - segmentStart
        val sessionId = sessionIdProvider.currentId()
        // Nothing is sent before any time has been played, or once the id has expired after five
        // idle minutes.
        if (frozenSegmentDuration <= 0 || sessionId == null) {
            Log.d(
                tag,
                "heartbeat - skip - sessionId: ${sessionId}, duration: ${frozenSegmentDuration}",
            )
        } else {
            val heartbeat = GameHeartbeat(
                frozenSegmentDuration,
                sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
            Logger.logPriorityEvent(heartbeat, eventPath)
            eventReporter.record(heartbeat)
            Log.d(tag, "heartbeat - sessionId: ${sessionId}, duration: ${frozenSegmentDuration}")
        }
    }

    fun start() {
        eventReporter.begin()
        // Read before the idle clock is cleared: null once the held id has expired.
        val previousSessionId = sessionIdProvider.currentId()
        sessionIdProvider.clearActive()

        segmentStart = Clock.uptimeMillis()
        val currentSessionId = sessionIdProvider.currentId()
        // On the very first start the earlier read already created the id, so both reads match and
        // nothing is reset. They differ only when the earlier read found the id expired.
        val newSession = !StringUtils.equalsNullSafe(previousSessionId, currentSessionId)
        if (newSession) {
            totalDuration = 0
        }

        val gameplayStart =
            GameplayStart(
                currentSessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        Logger.logPriorityEvent(gameplayStart, eventPath)
        eventReporter.recordStart(gameplayStart)

        val duration = totalDuration + if (segmentStart > 0) Clock.uptimeMillis() - segmentStart else 0L
        Log.d(
            tag,
            "start - sessionId: $currentSessionId, duration: $duration",
        )
    }

    fun stop() {
        val sessionId = sessionIdProvider.currentId()

        val durationMs = totalDuration + if (segmentStart > 0) Clock.uptimeMillis() - segmentStart else 0L
        Log.d(
            tag,
            "stop -  sessionId: $sessionId, duration: $durationMs",
        )
        sessionIdProvider.markActive()

        val durationMsInt = totalDuration + if (segmentStart > 0) Clock.uptimeMillis() - segmentStart else 0L
        val gameplayStop = GameplayStop(
            durationMsInt,
            sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        Logger.logPriorityEvent(gameplayStop, eventPath)
        eventReporter.record(gameplayStop)

        // Closing the segment and zeroing segmentStart means a repeated stop adds nothing to the
        // total.
        totalDuration += if (segmentStart > 0) Clock.uptimeMillis() - segmentStart else 0L
        segmentStart = 0
    }

    fun sessionId(): String? {
        return sessionIdProvider.currentId()
    }

    /**
     * The argument is only logged; the tracker always clears its own state.
     */
    fun reset(sessionId: String?) {
        Log.d(tag, "resetting session: ${sessionId}")

        segmentStart = 0
        totalDuration = 0

        sessionIdProvider.clear()
    }
}

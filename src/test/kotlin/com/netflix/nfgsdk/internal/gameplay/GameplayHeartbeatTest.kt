/*
 * Checks the gameplay tracker's heartbeats with a Robolectric content provider registered under
 * the app's provider authority: it catches each heartbeat insert and keeps its JSON payload in a
 * shared list. Time passes only when the main looper is idled, so each test runs start, stop,
 * heartbeat and reset calls between idle steps. It then reads durations and session ids from the
 * caught payloads. The list is cleared when each test instance is built, before the provider is
 * registered.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Gameplay heartbeats: the tracker that the game session agent creates, with the events it writes to the
 * host app's gameplay event table (the host's provider is played here by [HostEvents]).
 */
@RunWith(RobolectricTestRunner::class)
class GameplayHeartbeatTest {

    class HostEvents : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Only inserts whose eventName is the heartbeat name are kept, and other events the
            // tracker writes are dropped, so beats holds heartbeats alone, in insert order.
            if (values!!.getAsString("eventName") == "gamePlayEventHeartbeat") beats += JSONObject(values.getAsString("eventData"))
            return uri
        }
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Kept in the companion so the test can read what the provider instance that Robolectric
         * creates received; being static it outlives each test, which is why init clears it.
         */
        companion object { val beats = mutableListOf<JSONObject>() }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val tracker = GameplayTracker(app)

    init {
        HostEvents.beats.clear()
        // Registered under the app package name plus ".provider", the authority the tracker's
        // inserts must resolve to for them to be caught.
        Robolectric.setupContentProvider(HostEvents::class.java, "${app.packageName}.provider")
    }

    /**
     * Advances the main looper's clock by the given seconds and runs whatever falls due; the
     * tracker sees no time pass otherwise.
     */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun heartbeatsCountOnlyPlayedTimeAndAResetStartsAFreshSession() {
        // Called before any start, with no session, this heartbeat writes nothing, as the
        // three-entry list checked below shows.
        tracker.heartbeat()
        tracker.start()
        play(30)
        tracker.heartbeat()
        tracker.stop()
        play(60)
        tracker.heartbeat()
        tracker.start()
        play(10)
        tracker.heartbeat()
        // Durations are cumulative played time: 30 s after the first play, still 30 s after the 60
        // s stopped gap, then 30 + 10 = 40 s once play resumes.
        assertEquals(listOf(30_000L, 30_000L, 40_000L), HostEvents.beats.map { it.getLong("durationMs") })
        val session = tracker.sessionId()
        assertEquals(setOf(session), HostEvents.beats.map { it.getString("gamePlaySessionId") }.toSet())

        tracker.reset("profile change")
        tracker.heartbeat()
        // After the reset the heartbeat writes nothing, so the count stays at three.
        assertEquals(3, HostEvents.beats.size)
        assertNotEquals(session, tracker.sessionId())
    }

    @Test
    fun theSessionIdLastsFiveMinutesAfterAStopAndTheNextSessionCountsFromZero() {
        tracker.start()
        play(5)
        tracker.stop()
        val session = tracker.sessionId()
        // 299 s after the stop the id is still kept; one more second reaches 300 s, and then it is
        // cleared.
        play(299)
        assertEquals(session, tracker.sessionId())
        play(1)
        assertNull(tracker.sessionId())
        tracker.heartbeat()
        // With no session id left, the heartbeat inserts nothing.
        assertEquals(0, HostEvents.beats.size)

        tracker.start()
        play(10)
        tracker.heartbeat()
        // The duration starts again from zero: only the new session's 10 s are counted, not the
        // earlier 5 s.
        assertEquals(10_000L, HostEvents.beats.single().getLong("durationMs"))
        assertNotEquals(session, tracker.sessionId())
    }
}

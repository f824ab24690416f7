/*
 * Drives the achievements local store through the UI repository, and the remote repository through
 * a signed-in client against a test backend. The first test seeds four entries for one profile in
 * different states and reads the pending feed and the total count. It then marks the pending ids
 * plus a locked one as shown, checks each entry's new state, and checks that a second profile id
 * reads nothing. The second test syncs a locked entry and then sends it back, checking the state
 * the server returns at each step.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.backend.StandInBackend
import com.netflix.games.metrics.GamesMetrics
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.logging.AchievementEventReporter
import com.netflix.games.progression.achievements.remote.AchievementsRepository
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoImpl
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsUiSource
import com.netflix.nfgsdk.internal.achievements.notifications.impl.id
import com.netflix.nfgsdk.internal.achievements.notifications.impl.pendingNotifications
import com.netflix.nfgsdk.internal.achievements.notifications.impl.updateAchievements
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Achievements: the local store that the games features agent builds (AchievementsManager), read by the
 * achievements screen's UI source and by the unlock popups' pending feed; a shown batch moves on to wait for the
 * server's read receipt and leaves the feed. The backend side (AchievementsRepository over the unlock and read receipt
 * requests) to the stand-in backend, signed in as BackendOperationsTest signs in.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementStoreTest {

    /**
     * Every entry has profile id "p-1", so a UI source whose profile lambda returns "p-1" sees all
     * of them. Only the name, a title built from it and the state vary; the other positional
     * arguments are fixed, and the type is BINARY.
     */
    private fun entry(name: String, state: AchievementState) = AchievementEntry("p-1", name, "T $name", "locked",
        "unlocked", null, null, 1L, null, null, AchievementType.BINARY, null, 0L, state, 0, 0, 0)

    @Test
    fun unlocksWaitForAPopupUntilShownAndThenAwaitTheReadReceipt() = runBlocking {
        NativeLibraryLoader.loaded = true
        val app = RuntimeEnvironment.getApplication()
        val store = AchievementsManager(app, GamesMetrics(app)).getLocalStore()
        // Two entries are in notify-user states, one online and one offline, so exactly those two
        // should reach the pending feed; the locked and the already-notified entries should not.
        store.insertRaw(arrayOf(entry("a-online", AchievementState.UNLOCKED_NOTIFY_USER),
            entry("a-locked", AchievementState.LOCKED), entry("a-offline", AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER),
            entry("a-seen", AchievementState.UNLOCKED_NOTIFIED)))
        // The lambda fixes the current profile to "p-1", matching every seeded entry.
        val repo = AchievementsRepoImpl(AchievementsUiSource(store) { "p-1" })

        // first() takes only the feed's current emission, and id() maps each item back to its
        // achievement name.
        val pending = repo.pendingNotifications().first().map { it.id() }
        // The ids are compared as a set because the test does not fix the feed's order.
        assertEquals(setOf("a-online", "a-offline"), pending.toSet())
        // The total counts all four seeded entries, the locked and already-notified ones included.
        assertEquals(4, repo.count.first().total)

        // Passing "a-locked" alongside the pending ids checks that a locked entry is left as it
        // is.
        repo.updateAchievements(pending + "a-locked")
        assertEquals(AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY, store.find("p-1", "a-online")!!.state)
        // An offline unlock moves to its own awaiting state rather than the online one, so it
        // stays distinct from an online unlock.
        assertEquals(AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY, store.find("p-1", "a-offline")!!.state)
        assertEquals(AchievementState.LOCKED, store.find("p-1", "a-locked")!!.state)
        // Once both entries have moved on, they leave the feed, so the next emission is empty.
        assertEquals(emptyList<String>(), repo.pendingNotifications().first())
        // Another profile's store reads empty.
        assertEquals(0, AchievementsRepoImpl(AchievementsUiSource(store) { "p-2" }).loadAchievements().size)
    }

    @Test
    fun anUnlockSentToTheBackendAwaitsItsPopupAndTheReadReceiptMarksItNotified() {
        NativeLibraryLoader.loaded = true
        val app = RuntimeEnvironment.getApplication()
        StandInBackend.start().pointSdkAtIt().use { backend ->
            backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            // The backend achievement is registered under "first-win", the same name the local
            // entry uses, so the sync can match the two.
            backend.state().progression().addAchievement("first-win", "First win", "Win a match", "You won a match")
            // The client is set with setClient before any call on the repository.
            val api = AchievementsRepository(AchievementEventReporter()).apply { setClient(signedInGraphQLClient(app)) }
            val sent = entry("first-win", AchievementState.LOCKED)

            // single() fails unless exactly one result comes back, and !! fails the test if that
            // result carries no achievement.
            val won = callIdlingMainLooper { api.syncAchievements("p-1", listOf(sent), "t-1") }.single().achievement!!
            assertEquals(AchievementState.UNLOCKED_NOTIFY_USER, won.state)
            // The sync has to stamp an unlock time, not only change the state.
            assertNotNull(won.unlockTimestamp)

            // Sending the won entry back through updateAchievements is the step that turns it into
            // UNLOCKED_NOTIFIED.
            val read = callIdlingMainLooper { api.updateAchievements("p-1", listOf(won), null) }.single()
            assertEquals(AchievementState.UNLOCKED_NOTIFIED, read.achievement!!.state)
        }
    }
}

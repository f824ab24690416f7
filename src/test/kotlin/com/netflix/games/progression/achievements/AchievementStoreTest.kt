package com.netflix.games.progression.achievements

import com.netflix.games.metrics.GamesMetrics
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoImpl
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsUiSource
import com.netflix.nfgsdk.internal.achievements.notifications.impl.id
import com.netflix.nfgsdk.internal.achievements.notifications.impl.pendingNotifications
import com.netflix.nfgsdk.internal.achievements.notifications.impl.updateAchievements
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Achievements (job 13): the local store that the games features agent builds (AchievementsManager), read by the
 * achievements screen's UI source and by the unlock popups' pending feed; a shown batch moves on to wait for the
 * server's read receipt and leaves the feed.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementStoreTest {

    private fun entry(name: String, state: AchievementState) = AchievementEntry("p-1", name, "T $name", "locked",
        "unlocked", null, null, 1L, null, null, AchievementType.BINARY, null, 0L, state, 0, 0, 0)

    @Test
    fun unlocksWaitForAPopupUntilShownAndThenAwaitTheReadReceipt() = runBlocking {
        NativeLibraryLoader.loaded = true
        val app = RuntimeEnvironment.getApplication()
        val store = AchievementsManager(app, GamesMetrics(app)).getLocalStore()
        store.insertRaw(arrayOf(entry("a-online", AchievementState.UNLOCKED_NOTIFY_USER),
            entry("a-locked", AchievementState.LOCKED), entry("a-offline", AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER),
            entry("a-seen", AchievementState.UNLOCKED_NOTIFIED)))
        val repo = AchievementsRepoImpl(AchievementsUiSource(store) { "p-1" })

        val pending = repo.pendingNotifications().first().map { it.id() }
        assertEquals(setOf("a-online", "a-offline"), pending.toSet())
        assertEquals(4, repo.count.first().total)

        repo.updateAchievements(pending + "a-locked")
        assertEquals(AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY, store.find("p-1", "a-online")!!.state)
        assertEquals(AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY, store.find("p-1", "a-offline")!!.state)
        assertEquals(AchievementState.LOCKED, store.find("p-1", "a-locked")!!.state)
        assertEquals(emptyList<String>(), repo.pendingNotifications().first())
        // Another profile's store reads empty.
        assertEquals(0, AchievementsRepoImpl(AchievementsUiSource(store) { "p-2" }).loadAchievements().size)
    }
}

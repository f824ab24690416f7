/*
 * Builds the notification manager over an achievements store holding one unlocked achievement that
 * has not been shown yet. It queues the achievement handler, starts an activity, then polls until
 * a popup appears. The handler reads the store through the repo for player p-1, and once the popup
 * is shown the store entry's state moves on. Work also runs off the main thread, so each poll
 * idles the looper and also sleeps in real time, under one shared deadline. A second test checks
 * how the view's slide-in and slide-out animations interact.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.metrics.GamesMetrics
import com.netflix.games.player.access.Location
import com.netflix.games.progression.achievements.AchievementsManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoImpl
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsUiSource
import com.netflix.graphql.standIn
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
import com.netflix.nfgsdk.internal.d.c.a.AchievementNotificationHandler
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import com.netflix.nfgsdk.internal.ui.achievements.notification.AchievementNotificationMetrics
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In-game popups: the notification manager as the notification agent sets it up, with the achievement
 * handler over the achievements repo; an unlock not shown yet pops up over the resumed game activity, and once shown
 * it is marked so (it then waits for the server's read receipt).
 */
@RunWith(RobolectricTestRunner::class)
class SdkNotificationPopupTest {

    /**
     * Gives the manager an empty rect, no location and no welcome message showing for any
     * activity.
     */
    private val button = object : GameMenuButtonInfoProvider {
        override fun getRectOnScreen(activity: Activity) = Rect()
        override fun getLocation(activity: Activity): Location? = null
        override fun isWelcomeMessageShowing(activity: Activity) = false
    }

    @Test
    fun anUnlockNotShownYetPopsUpOverTheGameActivityAndIsMarkedShown() {
        // Marks the native library as loaded before the store is opened.
        NativeLibraryLoader.loaded = true
        val app = RuntimeEnvironment.getApplication()
        val store = AchievementsManager(app, GamesMetrics(app)).getLocalStore()
        runBlocking {
            // One entry for player p-1, achievement a-1 titled First Lap, in UNLOCKED_NOTIFY_USER,
            // the state of an unlock not shown yet.
            store.insertRaw(arrayOf(AchievementEntry("p-1", "a-1", "First Lap", "locked", "unlocked", null, null, 1L,
                null, null, AchievementType.BINARY, null, 0L, AchievementState.UNLOCKED_NOTIFY_USER, 0, 0, 0)))
        }
        // Built from a lambda that returns null, so the manager gets no current activity from it;
        // the popup's activity is the one built below.
        val noCurrentActivity = standIn<AppLifecycle> { _, _ -> null }
        val manager = SdkNotificationManager(app, noCurrentActivity, button)
        // The repo reads the store for the player id the lambda returns, p-1, the same player as
        // the inserted entry.
        manager.enqueue(AchievementNotificationHandler(AchievementsRepoImpl(AchievementsUiSource(store) { "p-1" }),
            AchievementNotificationMetrics(NotificationSource.sdk.name)))
        // Creates and resumes a plain activity for the popup to appear over.
        Robolectric.buildActivity(Activity::class.java).setup()

        var popup: PopupWindow? = null
        // One deadline, 15 s of wall time, bounds both polling loops below.
        val deadline = System.currentTimeMillis() + 15_000
        while (popup == null && System.currentTimeMillis() < deadline) {
            // Each round runs 50 ms of main-looper time, then takes the latest popup window
            // Robolectric recorded, but only if it is still showing; the 10 ms sleep lets work off
            // the main thread proceed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
            Thread.sleep(10)
        }
        val view = checkNotNull(popup) { "no popup shown" }.contentView as AchievementNotificationView
        assertEquals("Achievement unlocked", view.title)
        assertEquals("First Lap", view.body)
        // Reads the entry's state afresh from the store on each call.
        val shown = { runBlocking { store.find("p-1", "a-1")!!.state } }
        while (shown() == AchievementState.UNLOCKED_NOTIFY_USER && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Once shown, the entry has moved to UNLOCKED_AWAIT_SERVER_NOTIFY.
        assertEquals(AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY, shown())
        manager.reset()
    }

    /** A popup shown again while it slides out stays shown. */
    @Test
    fun aPopupShownAgainWhileItSlidesOutStaysShown() {
        val view = AchievementNotificationView(RuntimeEnvironment.getApplication())
        // Slide-out starts, then slide-in, each 300 ms; after 500 ms both have ended, and the
        // later slide-in must leave the view visible.
        view.animationOut(300)
        view.animationIn(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, view.visibility)
    }
}

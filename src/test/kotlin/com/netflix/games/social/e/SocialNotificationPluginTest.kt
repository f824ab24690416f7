/*
 * Builds SdkNotificationManager with the social plugin over a repository that answers by method
 * name and a tracker that records presented details. It then starts an activity and pumps the main
 * looper until a popup is showing and a report has arrived, or until 15 seconds pass. Afterwards
 * it checks the popup's title and body, what was marked seen and what was reported, then resets
 * the manager.
 */
package com.netflix.games.social.e

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.widget.PopupWindow
import com.netflix.cl.model.AppView
import com.netflix.games.player.access.Location
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.notifications.NotificationTracker
import com.netflix.games.social.notifications.NotificationType
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.notifications.SocialNotificationView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.graphql.standIn
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Friend-request popups: the notification manager with the social plugin over the social repository; a
 * pending incoming request pops up over the game activity with its sender, is marked seen in the repository and is
 * reported to CL as shown.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNotificationPluginTest {

    /**
     * The menu button reports an empty rectangle, no location and no welcome message.
     */
    private val button = object : GameMenuButtonInfoProvider {
        override fun getRectOnScreen(activity: Activity) = Rect()
        override fun getLocation(activity: Activity): Location? = null
        override fun isWelcomeMessageShowing(activity: Activity) = false
    }

    @Test
    fun aPendingFriendRequestPopsUpAndIsMarkedSeen() {
        val app = RuntimeEnvironment.getApplication()
        // The sender's relationship and the notification type are both INCOMING_INVITE, matching a
        // pending friend request.
        val request = SocialNotificationData(SocialPlayer("p-2", "Bea#1", socialRelationship = SocialRelationship.INCOMING_INVITE),
            NotificationType.INCOMING_INVITE)
        val seen = mutableListOf<Any?>()
        // snapshotUpdates and snapshot both give the single request. markAsSeen records its first
        // argument, and every other method answers null.
        val repo = standIn<SocialRepo> { name, args ->
            when (name) {
                "snapshotUpdates" -> flowOf(listOf(request))
                "snapshot" -> listOf(request)
                "markAsSeen" -> seen.add(args[0])
                else -> null
            }
        }
        val reported = mutableListOf<String?>()
        val tracker = object : NotificationTracker {
            override fun trackPresented(appView: AppView, id: String, detail: String?) { reported.add(detail) }
            override fun trackSelected(appView: AppView, id: String, detail: String?) = Unit
        }
        // The lifecycle answers null to every call, so it gives the manager no current activity.
        val noCurrentActivity = standIn<AppLifecycle> { _, _ -> null }
        val manager = SdkNotificationManager(app, noCurrentActivity, button)
        manager.enqueue(SocialNotificationPlugin(repo, tracker))
        // The activity is set up only after the plugin is enqueued.
        Robolectric.buildActivity(Activity::class.java).setup()

        var popup: PopupWindow? = null
        val deadline = System.currentTimeMillis() + 15_000
        // The loop needs both a showing popup and a report, since the report may come after the
        // popup appears.
        while ((popup == null || reported.isEmpty()) && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock forward 50 ms each pass, so delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The first showing popup found is kept even if a later pass finds none.
            popup = popup ?: shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
            Thread.sleep(10)
        }
        val view = checkNotNull(popup) { "no popup shown" }.contentView as SocialNotificationView
        assertEquals("New friend request", view.title)
        assertEquals("Bea#1", view.body)
        // markAsSeen is expected once, with the whole one-item list as its argument.
        assertEquals(listOf(listOf(request)), seen)
        assertEquals(listOf("Bea#1"), reported)
        // The manager is reset at the end.
        manager.reset()
    }
}

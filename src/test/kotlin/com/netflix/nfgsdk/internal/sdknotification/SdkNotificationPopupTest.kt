package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.widget.PopupWindow
import com.netflix.games.player.access.Location
import com.netflix.games.progression.achievements.uiInfra.events.AchievementUiEvent
import com.netflix.games.progression.achievements.uiInfra.events.AchievementUiEvents
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.achievements.notification.impl.AchievementNotificationSource
import com.netflix.nfgsdk.internal.achievements.notification.impl.GamePlaySessionFilter
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In-game popups (job 30): the notification manager as the notification agent sets it up, with the achievement source
 * over AchievementUiEvents; an unlock of this game play session pops up over the resumed game activity.
 */
@RunWith(RobolectricTestRunner::class)
class SdkNotificationPopupTest {

    private val button = object : GameMenuButtonInfoProvider {
        override fun getRectOnScreen(activity: Activity) = Rect()
        override fun getLocation(activity: Activity): Location? = null
        override fun isWelcomeMessageShowing(activity: Activity) = false
    }

    @Test
    fun anUnlockOfThisSessionPopsUpOverTheGameActivity() {
        val app = RuntimeEnvironment.getApplication()
        val noCurrentActivity = Proxy.newProxyInstance(AppLifecycle::class.java.classLoader,
            arrayOf(AppLifecycle::class.java)) { _, _, _ -> null } as AppLifecycle
        val manager = SdkNotificationManager(app, noCurrentActivity, button)
        manager.enqueue(AchievementNotificationSource(AchievementUiEvents.getEvents(),
            GamePlaySessionFilter(NetflixPlatformProvider.getGamePlaySessionId())))
        Robolectric.buildActivity(Activity::class.java).setup()
        Thread.sleep(500) // the source's collector starts on the IO dispatcher; nothing is replayed to a late one
        AchievementUiEvents.post(AchievementUiEvent("a-1", "First Lap"))

        var popup: PopupWindow? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (popup == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
            Thread.sleep(10)
        }
        val view = checkNotNull(popup) { "no popup shown" }.contentView as AchievementNotificationView
        assertEquals("Achievement unlocked", view.title)
        assertEquals("First Lap", view.body)
        manager.reset()
    }
}

package com.netflix.nfgsdk.internal.achievements.notification.impl

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.events.AchievementUiEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The achievement popups: every unlock on [events] that [filter] keeps is queued, and each popup
 * shows all unlocks queued so far (one: "Achievement unlocked" and its title; more: one batched
 * line). Tapping a popup opens the achievements panel.
 */
internal class AchievementNotificationSource(
    private val events: Flow<AchievementUiEvent>,
    private val filter: GamePlaySessionFilter,
) : NotificationProvider {
    private val unlocked = ConcurrentLinkedQueue<AchievementUiEvent>()

    // The unlocks each popup shows, by the popup's key, until it is dismissed.
    private val shown = ConcurrentHashMap<String, List<AchievementUiEvent>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName(TAG))

    override suspend fun dismiss(key: String) {
        shown.remove(key)
    }

    override suspend fun buildNotification(context: Context, key: String): NotificationsView? {
        // Each signal queues this source once more, so a popup that took the whole queue leaves the
        // later calls with nothing to show: they return null.
        val batch = generateSequence { unlocked.poll() }.toList()
        if (batch.isEmpty()) return null
        shown[key] = batch
        return AchievementNotificationView(context).apply {
            if (batch.size == 1) {
                title = context.resources.getString(R.string.achievement_notification_single_title)
                body = batch[0].title
            } else {
                body = context.resources.getString(R.string.achievement_notification_batched_title)
            }
        }
    }

    override suspend fun notifyIfChanged(key: String) {
        shown[key]?.let { batch -> Log.d(TAG, "Shown unlocks: ${batch.map { it.achievementId }}") }
    }

    override fun observeChanges(): Flow<Unit> =
        events.filter { filter.accept(it) }.map { event -> unlocked.add(event); Unit }

    override fun open(context: Context, key: String) {
        if (shown[key] == null) return
        val sdkUi = NetflixPlatformProvider.getNetflixPlatform()?.services()
            ?.getAgent(UserAgent::class.java)?.clientContext?.sdkUi ?: return
        // The panel flow suspends until the panel closes.
        scope.launch { sdkUi.completeShowAchievementsPanelFlow() }
    }

    companion object {
        private const val TAG = "nf_achievementNotificationSource"
    }
}

/*
 * Shows popups for achievements that are unlocked but not yet notified. buildNotification loads
 * those achievements on the IO dispatcher, stores them in pending under the caller's key, and
 * returns a view with single or batched text. notifyIfChanged, open and dismiss then use the
 * stored list for that key. They report it to the tracker and mark its ids notified, open the
 * achievements screen with those ids, or drop the entry. observeChanges emits Unit whenever the
 * repository's unnotified list changes to a different non-empty value.
 */
package com.netflix.nfgsdk.internal.d.c.a

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
import com.netflix.nfgsdk.internal.progression.achievements.tracking.AchievementNotificationTracker
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class AchievementNotificationHandler(
    private val repo: AchievementsRepo,
    private val notifier: AchievementNotificationTracker,
) : NotificationProvider {
    /**
     * Maps each notification key to the achievements shown for it. Only buildNotification writes
     * it, and only dismiss removes entries.
     */
    private val pending = mutableMapOf<String, List<Achievement>>()

    override suspend fun dismiss(key: String) {
        // remove reads and clears the entry in one step. An unknown key gives null, so nothing
        // happens, and a one-item entry is dropped without calling the repository.
        val notifiedAchievements = pending.remove(key)
        notifiedAchievements?.let { achievements ->
            withContext(Dispatchers.IO) {
                // Dismissing a batch marks every remaining unnotified achievement as notified.
                if (achievements.size > 1) {
                    repo.getUnnotifiedAchievements().takeIf { it.isNotEmpty() }?.map { it.id }
                        ?.let { repo.markAsNotified(it) }
                }
            }
        }
    }

    override suspend fun buildNotification(
        context: Context,
        key: String,
    ): NotificationsView? {
        val unlockedAchievements = withContext(Dispatchers.IO) { repo.getUnnotifiedAchievements() }
        return if (unlockedAchievements.isEmpty()) {
            null
        } else {
            // Overwrites any list stored earlier under the same key.
            pending[key] = unlockedAchievements
            AchievementNotificationView(context).apply {
                // Example: one achievement puts its title in body and the single heading in title,
                // while three put only the batched text in body.
                if (unlockedAchievements.size == 1) {
                    body = unlockedAchievements[0].title
                    title = context.resources.getString(R.string.achievement_notification_single_title)
                } else {
                    body = context.resources.getString(R.string.achievement_notification_batched_title)
                }
            }
        }
    }

    override suspend fun notifyIfChanged(key: String) {
        // The entry stays in pending afterwards, so open and dismiss still find it.
        pending[key]?.takeIf { it.isNotEmpty() }?.let {
            notifier.onBatchReady(it)
            withContext(Dispatchers.IO) {
                repo.markAsNotified(it.map { achievement -> achievement.id })
            }
        }
    }

    /**
     * Empty lists are filtered out before distinctUntilChanged, so [A], [], [A] emits only once.
     */
    override fun observeChanges(): Flow<Unit> =
        SignalFlow(
            NonEmptyListFlow(repo.observeUnnotifiedAchievements())
                .distinctUntilChanged(),
        )

    override fun open(
        context: Context,
        key: String,
    ) {
        pending[key]?.let {
            AchievementsActivity.startAchievementsActivity(
                context,
                it.map { achievement -> achievement.id },
                sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"),
            )
            notifier.onBatchTapped(it)
        }
    }
}

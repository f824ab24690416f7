/*
 * Shows one AchievementPopup at a time on the main thread. It keeps the popup in a field so that
 * dismiss, or a newer show, can take it down. show suspends while the popup plays, then marks the
 * batch shown through store and calls onShowAll for batches above one. The finally block always
 * dismisses that popup. Tapping opens the achievements screen with the tapped achievements' ids.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifier
import com.netflix.nfgsdk.internal.achievements.notifications.api.NotificationStore
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementPopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays one popup per batch over the activity; once played the batch is recorded as shown in
 * [store]. Tapping the popup opens the achievements panel with the batch as its recent ones.
 */
class AchievementNotifierImpl(private val store: NotificationStore) : AchievementNotifier {
    /**
     * Touched only inside withContext(Dispatchers.Main), so reads and writes run on the main
     * thread.
     */
    private var popup: AchievementPopup? = null

    override suspend fun show(
        activityRef: WeakReference<Activity>,
        achievements: List<Achievement>,
        onShowAll: suspend () -> Unit,
    ) {
        if (achievements.isEmpty()) return
        withContext(Dispatchers.Main) {
            // When the activity is gone nothing is shown or recorded, so the achievements stay
            // pending.
            val activity = activityRef.get() ?: return@withContext
            // A popup still showing from an earlier call is taken down before the new one replaces
            // it.
            popup?.dismiss()
            val shown = AchievementPopup(activity).also { popup = it }
            try {
                shown.showAchievements(activity, achievements, onClick = { open(activityRef, it) }, onShown = {})
                // Reached only when showAchievements returned normally. Cancellation or an
                // exception skips the recording and onShowAll.
                store.markShown(achievements.map { it.achievementId })
                if (achievements.size > 1) {
                    onShowAll()
                }
            } finally {
                shown.dismiss()
                // The identity check keeps a newer popup, stored by a later show in the meantime,
                // from being cleared.
                if (popup === shown) popup = null
            }
        }
    }

    override suspend fun dismiss() {
        withContext(Dispatchers.Main) {
            popup?.dismiss()
            popup = null
        }
    }

    /**
     * Does nothing when the activity has been collected. The session key marks the screen as
     * opened from a tapped notification.
     */
    private fun open(activityRef: WeakReference<Activity>, achievements: List<Achievement>) {
        activityRef.get()?.let { activity ->
            AchievementsActivity.startAchievementsActivity(
                activity,
                achievements.map { it.achievementId },
                sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"),
            )
        }
    }
}

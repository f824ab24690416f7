/*
 * Shows a localized popup for a batch of achievements over a weakly held activity and reports
 * shown and tapped events to the notifier. During show, the repository state for the batch is set
 * on an IO coroutine after a short delay, while the popup is shown. The popup and activity are
 * kept in fields so that the tap callback and dismiss can reach them. Every call to show that has
 * a non-empty list ends with dismiss, which clears that state.
 */
package com.netflix.nfgsdk.internal.ui.achievements.notification

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.util.l10n.LocaleContextWrapper
import com.netflix.nfgsdk.internal.ui.achievements.api.AchievementNotifier
import com.netflix.nfgsdk.internal.ui.achievements.api.AchievementPopupHost
import com.netflix.nfgsdk.internal.ui.achievements.notification.popup.LocalizedPopup
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.async

class AchievementNotificationPresenter (
    private val notifier: AchievementNotifier
) : AchievementPopupHost {

    /**
     * Holds the popup and activity of the current show call only; dismiss sets both back to null.
     */
    private var localizedPopup: LocalizedPopup? = null
    private var weakActivity: WeakReference<Activity>? = null
    private val onTap: (List<Achievement>) -> Unit = { achievements ->
        openAchievements(achievements)
    }
    private val onShown: (List<Achievement>) -> Unit = { achievements ->
        notifier.onNotificationShown(achievements)
    }

    override suspend fun show(
        activityRef: WeakReference<Activity>,
        list: List<Achievement>,
        onShowAll: suspend () -> Unit
    ) {
        // An empty list returns at once without calling dismiss, so any popup already showing
        // stays up.
        if (list.isEmpty()) return

        weakActivity = activityRef
        // If the activity has already been collected, no popup is built, and control goes straight
        // to dismiss.
        activityRef.get()?.let { activity ->
            LocalizedPopup(LocaleContextWrapper.wrap(activity)).also { popup ->
                localizedPopup = popup
                // Refresh the shown achievements in the repo after a short delay
                val repoRefresh = CoroutineScope(coroutineContext + Dispatchers.IO).async {
                    delay(REPO_REFRESH_DELAY_MS)
                    AchievementsRepoProvider.default().setState(
                        list.map { it.achievementId() }
                    )
                }

                popup.show(activity, list, onTap, onShown)
                // Waiting here makes sure the repository update has finished before onShowAll runs
                // and before the popup is dismissed.
                repoRefresh.await()
                // A batch of three achievements leads to onShowAll; a single achievement does not.
                if (list.size > 1) {
                    onShowAll()
                }
            }
        }
        dismiss()
    }

    override suspend fun dismiss() {
        localizedPopup?.dismiss()
        localizedPopup = null
        weakActivity = null
    }

    private fun openAchievements(achievements: List<Achievement>) {
        // A tap that arrives after dismiss finds weakActivity null and does nothing, so no event
        // is logged and no screen is opened.
        weakActivity?.get()?.let { activity ->
            val tappedIds = achievements.map { it.achievementId() } // preserve tapped set and order
            notifier.onNotificationSelected(achievements)
            AchievementsActivity.startAchievementsActivity(
                activity,
                tappedIds,
                false,
                NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"))
        }    }

    companion object {
        private const val REPO_REFRESH_DELAY_MS = 300L
    }
}

package com.netflix.nfgsdk.internal.achievements.notifications.api

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/** Shows popups for unlocked achievements over an activity. */
interface AchievementNotifier {
    /**
     * Shows [achievements] over the activity (nothing when it is gone) and suspends until the popup
     * has played; [onShowAll] runs after a batch of more than one was shown.
     */
    suspend fun show(
        activityRef: WeakReference<Activity>,
        achievements: List<Achievement>,
        onShowAll: suspend () -> Unit,
    )

    /** Takes down the popup showing, if any. */
    suspend fun dismiss()
}

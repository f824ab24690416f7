package com.netflix.nfgsdk.internal.ui.achievements.notification

import android.app.Activity
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementPopup

// The calls the popup presenter and its metrics make, handed on to the real members.

/** The achievement's id: [Achievement.achievementId]. */
internal fun Achievement.achievementId(): String = achievementId

/** The achievement's status: [Achievement.status]. */
internal fun Achievement.status(): AchievementStatus = status

/** The id client logging names the achievement by, as the stored metadata does: its id. */
internal fun Achievement.loggingId(): String = achievementId

/** The stored state's name client logging reports, built from the status as the store builds it. */
internal fun Achievement.loggingState(): String =
    when (val s = status) {
        is AchievementStatus.Locked -> AchievementState.fromFlags(s.hidden, true, false)
        is AchievementStatus.Unlocked -> AchievementState.fromFlags(false, false, s.isNotified)
    }.name

/** The popups' achievements repo: [AchievementsRepoProvider.achievementsRepo]. */
internal fun AchievementsRepoProvider.default(): AchievementsRepo = achievementsRepo()

/** Records the shown achievements: [AchievementsRepo.updateStatuses]. */
internal suspend fun AchievementsRepo.setState(ids: List<String>) = updateStatuses(ids)

/** Plays the popup over [activity]: [AchievementPopup.showAchievements]. */
internal suspend fun AchievementPopup.show(
    activity: Activity,
    achievements: List<Achievement>,
    onClick: (achievements: List<Achievement>) -> Unit,
    onShown: (achievements: List<Achievement>) -> Unit,
) = showAchievements(activity, achievements, onClick, onShown)

/*
 * Turns achievement notification events into analytics events sent through Logger. Each of the two
 * callbacks logs a single event carrying the achievement ids, status-based metadata from
 * toMetadata, the source string given at construction and the SDK type. A selection event differs
 * from a shown event only in the event class and the added select command.
 */
package com.netflix.nfgsdk.internal.ui.achievements.notification

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.logging.gameSdkType
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.ui.achievements.api.AchievementNotifier

class AchievementNotificationMetrics(private val source: String) : AchievementNotifier {

    override fun onNotificationShown(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationShown(
                AppView.achievementUnlockedNotification,
                achievements.map { it.achievementId() }.toTypedArray(),
                achievements.toMetadata(),
                source,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Fires when the user taps the notification; the presenter reports this just before it opens
     * the achievements screen.
     */
    override fun onNotificationSelected(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationSelected(
                AppView.achievementUnlockedNotification,
                achievements.map { it.achievementId() }.toTypedArray(),
                achievements.toMetadata(),
                CommandValue.SelectCommand,
                source,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Gives null for an empty list, so no metadata object is logged then. Otherwise the three
     * arrays hold the logging ids of unlocked achievements, the logging state of every achievement
     * and the logging ids of locked achievements. For example, two unlocked and one locked give
     * arrays of 2, 3 and 1 entries. An achievement whose status is neither Unlocked nor Locked
     * shows up only in the states array.
     */
    private fun List<Achievement>.toMetadata(): AchievementMetadata? {
        return takeIf { it.isNotEmpty() }?.let { achievements ->
            AchievementMetadata(
                achievements.filter { it.status() is AchievementStatus.Unlocked }
                    .map { it.loggingId() }
                    .toTypedArray(),
                achievements.map { it.loggingState() }
                    .toTypedArray(),
                achievements.filter { it.status() is AchievementStatus.Locked }
                    .map { it.loggingId() }.toTypedArray()
            )
        }
    }
}

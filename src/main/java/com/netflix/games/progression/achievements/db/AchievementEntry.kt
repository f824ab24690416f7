package com.netflix.games.progression.achievements.db

/**
 * A data class representing a locally persisted achievement.
 *
 * @property profileGuid The identifier of the user profile.
 * @property name The identifier of this achievement.
 * @property title The display title of the achievement.
 * @property lockedDescription The text displayed while the achievement is still locked.
 * @property unlockedDescription The text displayed after the achievement has been unlocked.
 * @property lockedIconUrl The URL of the icon shown while locked.
 * @property unlockedIconUrl The URL of the icon shown after unlocking.
 * @property unlockTimestamp The timestamp of when the achievement was unlocked.
 * @property notificationTimestamp The timestamp of when the unlock notification was shown.
 * @property remoteCreateTimestamp The creation timestamp reported by the remote side.
 * @property achievementType The type of the achievement.
 * @property statName The name of the statistic tracked for progress.
 * @property statThresholdValue The threshold value of the tracked statistic.
 * @property state The synchronization state of the achievement.
 * @property unlockRetryCount The number of retries of the unlock.
 * @property notifyRetryCount The number of retries of the notification.
 * @property lockedSortOrder The display order of the achievement while locked.
 */
data class AchievementEntry(
    val profileGuid: String,
    val name: String,
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val unlockTimestamp: Long?,
    val notificationTimestamp: Long?,
    val remoteCreateTimestamp: Long?,
    val achievementType: AchievementType,
    val statName: String?,
    val statThresholdValue: Long,
    val state: AchievementState,
    val unlockRetryCount: Int,
    val notifyRetryCount: Int,
    val lockedSortOrder: Int
)

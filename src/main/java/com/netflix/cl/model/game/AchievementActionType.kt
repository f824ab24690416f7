package com.netflix.cl.model.game

/**
 * CL values of AchievementActionType, written into events by name.
 */
enum class AchievementActionType {
    achievementReadReceipt,
    achievementUnlock,
    listAchievements,
    showAchievementNotification,
    showAchievementsPanel,
}

/*
 * Describes one achievement and sorts achievements by status rank first, then by title.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus,
) : Comparable<Achievement> {
    override fun compareTo(other: Achievement): Int {
        val compareStatus = status.rank(other.status)
        // Unlocked sorts before locked, so the title is consulted only when the ranks tie.
        if (compareStatus != 0) {
            return compareStatus
        }
        // This uses plain, case-sensitive String.compareTo.
        return localizedTitle.compareTo(other.localizedTitle)
    }
}

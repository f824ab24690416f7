package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.network.AchievementReadReceiptRequest
import com.netflix.games.progression.achievements.network.AchievementResponse
import com.netflix.games.progression.achievements.network.AchievementUnlockRequest

// The repository's names for the unlock and read receipt requests of achievements/network, and
// their answers as the repository's entry results.

/** Sends the locally unlocked achievements to the backend: [AchievementUnlockRequest]. */
internal typealias SyncAchievements = AchievementUnlockRequest

/** Tells the backend that the player has seen the unlocks: [AchievementReadReceiptRequest]. */
internal typealias UpdateAchievements = AchievementReadReceiptRequest

/** One result per entry the reply answers: [AchievementUnlockRequest.process]. */
internal suspend fun AchievementUnlockRequest.sync(): List<AchievementsApi.EntryResult> =
    process().map { it.toEntryResult() }

/** One result per entry the reply answers: [AchievementReadReceiptRequest.process]. */
internal suspend fun AchievementReadReceiptRequest.update(): List<AchievementsApi.EntryResult> =
    process().map { it.toEntryResult() }

private fun AchievementResponse.Result.toEntryResult(): AchievementsApi.EntryResult = when (this) {
    is AchievementResponse.Result.Success -> AchievementsApi.EntryResult.Success(entry, requestId)
    is AchievementResponse.Result.Failure -> AchievementsApi.EntryResult.Failure(reason, entry, message, requestId)
}

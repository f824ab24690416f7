package com.netflix.nfgsdk.internal.graphql.data.type

/*
 * The result types and inputs of the unlock and mark-as-read mutations under the names the older
 * network requests (achievements/network) use.
 */

typealias AchievementUnlocked = NGPAchievement_UnlockSuccess

typealias AchievementNotFound = UnknownAchievementErrorType

typealias AchievementArchived = NGPAchievement_ArchivedAchievementError

typealias AchievementMarkedRead = NGPAchievement_MarkAsReadSuccess

/** The mark-as-read reply has no archived outcome; the refusal it has is the locked error. */
typealias ReadReceiptArchived = NGPAchievement_AchievementLockedError

/** An unlock of [achievementName], keyed by the time it is sent (as SyncAchievements does). */
fun UnlockAchievementInput(achievementName: String, time: Long): UnlockInput =
    UnlockInput(achievementName, time.toString())

/** A read receipt of [achievementName], keyed by the time it is sent (as UpdateAchievements does). */
fun ReadReceiptInput(achievementName: String, time: Long): NGPAchievementMarkAsReadInput =
    NGPAchievementMarkAsReadInput(achievementName, time.toString())

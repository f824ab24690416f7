package com.netflix.games.progression.achievements.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.MarkAchievementsAsReadMutation
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation

/*
 * The names the older unlock and read receipt requests read, handed on to the in-build client,
 * entry and mutation results.
 */

/** Sends [mutation] for [profileId]; [tag] is the request's trace id. */
internal suspend fun <D : Mutation.Data> GraphQLClient.execute(
    mutation: Mutation<D>,
    priority: RequestPriority,
    profileId: String?,
    tag: String?
): ApolloResponse<D> = mutate(mutation, priority, profileGuid = profileId, requestUuid = tag)

/** An entry's achievement id is its name. */
internal val AchievementEntry.achievementId: String
    get() = name

/** The entry with the server's unlock time ([unlockedTime]) or read time ([readTime]) and a new state. */
internal fun AchievementEntry.copy(
    unlockedTime: Long? = unlockTimestamp,
    readTime: Long? = notificationTimestamp,
    syncState: AchievementState = state
): AchievementEntry = copy(unlockTimestamp = unlockedTime, notificationTimestamp = readTime, state = syncState)

/** The achievement id and message of an error outcome. */
internal class AchievementErrorFields(val achievementId: String, val message: String?)

internal val UnlockAchievementsMutation.Data.results: List<UnlockAchievementsMutation.NgpAchievementUnlock>
    get() = ngpAchievementUnlock

internal val UnlockAchievementsMutation.NgpAchievementUnlock.__typename: String
    get() = typename

internal val UnlockAchievementsMutation.NgpAchievementUnlock.onAchievementUnlocked
    get() = onNGPAchievementUnlockSuccess

internal val UnlockAchievementsMutation.OnNGPAchievementUnlockSuccess.achievementId: String
    get() = achievementName

/** The unknown-achievement or the archived-achievement error, whichever the result holds. */
internal val UnlockAchievementsMutation.NgpAchievementUnlock.onAchievementError: AchievementErrorFields?
    get() = onNGPAchievementUnknownAchievementError?.let { AchievementErrorFields(it.achievementName, it.message) }
        ?: onNGPAchievementArchivedAchievementError?.let { AchievementErrorFields(it.achievementName, it.message) }

internal val MarkAchievementsAsReadMutation.Data.results: List<MarkAchievementsAsReadMutation.NgpAchievement_unlockedMarkAsRead>
    get() = ngpAchievement_unlockedMarkAsRead

internal val MarkAchievementsAsReadMutation.NgpAchievement_unlockedMarkAsRead.onAchievementMarkedRead
    get() = onNGPAchievement_MarkAsReadSuccess

internal val MarkAchievementsAsReadMutation.OnMarkAsReadSuccess.achievementId: String
    get() = achievementName

/** The unknown-achievement or the locked-achievement error, whichever the result holds. */
internal val MarkAchievementsAsReadMutation.NgpAchievement_unlockedMarkAsRead.onAchievementError: AchievementErrorFields?
    get() = onNGPAchievement_UnknownAchievementError?.let { AchievementErrorFields(it.achievementName, it.message) }
        ?: onNGPAchievement_AchievementLockedError?.let { AchievementErrorFields(it.achievementName, it.message) }

/** The locked-achievement error (the read receipt's refusal, see ReadReceiptArchived). */
internal val MarkAchievementsAsReadMutation.NgpAchievement_unlockedMarkAsRead.onReadReceiptArchived
    get() = onNGPAchievement_AchievementLockedError

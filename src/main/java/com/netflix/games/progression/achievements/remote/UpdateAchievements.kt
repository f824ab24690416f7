package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementTimeUtils
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.MarkAchievementsAsReadMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementMarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/**
 * Tells the backend that the player has seen the unlocks of [achievements] (the read receipt of
 * network/AchievementReadReceiptRequest, over the fields the mark-as-read mutation has) and turns
 * the reply into one result per answered entry. Entries the reply does not mention get no result.
 */
class UpdateAchievements(
    private val profileId: String?,
    private val achievements: List<AchievementEntry>,
    private val client: GraphQLClient,
    private val store: AchievementEventLogger,
    private val traceId: String?
) {
    private fun failAll(
        status: AchievementStatus,
        requestId: String? = null
    ): List<AchievementsApi.EntryResult> =
        achievements.map { AchievementsApi.EntryResult.Failure(status, it, null, requestId) }

    suspend fun update(): List<AchievementsApi.EntryResult> {
        // With no profile selected, every entry fails and no request is sent.
        if (profileId == null) {
            return failAll(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }
        // The first commit's read receipt keys each receipt by the time it is sent.
        val mutation = MarkAchievementsAsReadMutation(
            achievements.map {
                NGPAchievementMarkAsReadInput(it.name, AchievementTimeUtils.currentTime().toString())
            }
        )
        return try {
            val response = client.mutate(mutation, profileGuid = profileId, requestUuid = traceId)
            val results = response.data?.ngpAchievement_unlockedMarkAsRead
            val requestId = traceId(response)
            // Unlike the unlock, a missing or empty result list means ERROR_UNAVAILABLE.
            if (results.isNullOrEmpty()) {
                failAll(AchievementStatus.ERROR_UNAVAILABLE, requestId)
            } else {
                results.mapNotNull { result ->
                    val read = result.onNGPAchievement_MarkAsReadSuccess
                    val unknown = result.onNGPAchievement_UnknownAchievementError
                    val locked = result.onNGPAchievement_AchievementLockedError
                    when {
                        // The read time is when the player was notified; the entry is then done.
                        read != null -> find(read.achievementName)?.let { entry ->
                            AchievementsApi.EntryResult.Success(
                                entry.copy(
                                    notificationTimestamp = AchievementTimeUtils.toEpochMillis(
                                        read.readAt.toString(),
                                        AchievementActionType.achievementReadReceipt,
                                        entry.name,
                                        store,
                                        requestId
                                    ) ?: entry.notificationTimestamp,
                                    state = AchievementState.UNLOCKED_NOTIFIED
                                ),
                                requestId
                            )
                        }
                        unknown != null -> find(unknown.achievementName)?.let {
                            AchievementsApi.EntryResult.Failure(
                                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, it, unknown.message
                            )
                        }
                        // A receipt for an achievement the backend still holds locked is refused.
                        locked != null -> find(locked.achievementName)?.let {
                            AchievementsApi.EntryResult.Failure(
                                AchievementStatus.ERROR_INTERNAL, it, locked.message
                            )
                        }
                        else -> null
                    }
                }
            }
        } catch (ex: ApolloException) {
            // Only a network failure is ERROR_NETWORK; every other Apollo failure is internal.
            val status =
                if (ex is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL
            store.logError(
                status, AchievementActionType.achievementReadReceipt, 0, achievements.toString(), ex, traceId
            )
            failAll(status)
        }
    }

    // The first entry with the name wins if names repeat.
    private fun find(name: String): AchievementEntry? = achievements.find { it.name == name }
}

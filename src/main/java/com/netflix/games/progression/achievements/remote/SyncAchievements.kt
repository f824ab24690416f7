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
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockInput
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/**
 * Sends the locally unlocked [achievements] to the backend in one unlock mutation and turns the
 * reply into one result per answered entry (the unlock step of network/AchievementUnlockRequest,
 * over the fields the mutation has). Entries the reply does not mention get no result.
 */
class SyncAchievements(
    private val profileId: String?,
    private val achievements: List<AchievementEntry>,
    private val client: GraphQLClient,
    private val store: AchievementEventLogger,
    private val traceId: String?
) {
    private fun failAll(
        status: AchievementStatus,
        message: String? = null,
        requestId: String? = null
    ): List<AchievementsApi.EntryResult> =
        achievements.map { AchievementsApi.EntryResult.Failure(status, it, message, requestId) }

    suspend fun sync(): List<AchievementsApi.EntryResult> {
        // With no profile selected, every entry fails and no request is sent.
        if (profileId == null) {
            return failAll(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }
        // The first commit's unlock request keys each unlock by the time it is sent.
        val mutation = UnlockAchievementsMutation(
            achievements.map { UnlockInput(it.name, AchievementTimeUtils.currentTime().toString()) }
        )
        return try {
            val response = client.mutate(mutation, profileGuid = profileId, requestUuid = traceId)
            val results = response.data?.ngpAchievementUnlock
            val requestId = traceId(response)
            // Missing data and an empty list are alike: every entry fails as ERROR_INTERNAL.
            if (results.isNullOrEmpty()) {
                failAll(AchievementStatus.ERROR_INTERNAL, requestId = requestId)
            } else {
                results.mapNotNull { result ->
                    val unlocked = result.onNGPAchievementUnlockSuccess
                    val unknown = result.onNGPAchievementUnknownAchievementError
                    val archived = result.onNGPAchievementArchivedAchievementError
                    when {
                        unlocked != null -> find(unlocked.achievementName)?.let { entry ->
                            AchievementsApi.EntryResult.Success(
                                entry.copy(
                                    unlockTimestamp = AchievementTimeUtils.toEpochMillis(
                                        unlocked.unlockedAt.toString(),
                                        AchievementActionType.achievementUnlock,
                                        entry.name,
                                        store,
                                        requestId
                                    ) ?: entry.unlockTimestamp,
                                    state = AchievementState.UNLOCKED_NOTIFY_USER
                                ),
                                requestId
                            )
                        }
                        unknown != null -> find(unknown.achievementName)?.let {
                            AchievementsApi.EntryResult.Failure(
                                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, it, unknown.message, requestId
                            )
                        }
                        archived != null -> find(archived.achievementName)?.let {
                            AchievementsApi.EntryResult.Failure(
                                AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT, it, archived.message, requestId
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
            store.logError(status, AchievementActionType.achievementUnlock, 0, achievements.toString(), ex, traceId)
            failAll(status, ex.message)
        }
    }

    // The first entry with the name wins if names repeat.
    private fun find(name: String): AchievementEntry? = achievements.find { it.name == name }
}

/*
 * Fetches a profile's achievements with one GraphQL query and converts each server item into a
 * local AchievementEntry. The fetch method rejects a missing profile first, then runs the query
 * and maps fields from each item's definition and status union. The list is returned with the
 * trace id read from the response. Apollo errors are logged through the event logger under
 * listAchievements and turned into failure statuses, and timestamps are converted through
 * AchievementTimeUtils with the same logger and trace id.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementTimeUtils
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/**
 * Holds the state for one request; the repository builds a new instance for every fetch.
 */
class RequestAchievements(
    private val profileId: String?,
    private val client: GraphQLClient,
    private val store: AchievementEventLogger,
    private val traceId: String?
) {
    suspend fun fetch(): AchievementsApi.ListResult {

        // A null profile fails with ERROR_USER_PROFILE_NOT_SELECTED before any query runs, so
        // nothing is logged.
        if (profileId == null) {
            return AchievementsApi.ListResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
            )
        }
        val query = AchievementsQuery()

        return try {
            val response = client.query(query, profileId, traceId)
            val achievements = response.data?.ngpAchievements
            // Results built from the response carry this response trace id; the catch path only
            // has the request's traceId.
            val responseTraceId = traceId(response)

            // A missing or empty list counts as ERROR_INTERNAL, not as an empty success, so a
            // profile with zero achievements gets a failure.
            if (achievements.isNullOrEmpty()) {
                AchievementsApi.ListResult.Failure(
                    AchievementStatus.ERROR_INTERNAL, responseTraceId
                )
            } else {
                // Indexing [0] is safe here because the empty case was handled above.
                Log.log("nf_achievements_RequestAchievements",
                    "got achievements from server count: " + achievements.size + ", " + achievements[0].achievement.name
                )
                // Builds one entry per server item in server order; each is typed BINARY, with
                // zeros and nulls in the fixed fields, and sort order falls back to 0.
                val db = achievements.map { item ->
                    val metric = item.achievement
                    // With no definition, the title, descriptions, icon URLs and creation time all
                    // become null.
                    val definition = metric.definition?.achievementDefinition
                    val status = metric.status.achievementStatus
                    // Non-null only for the Unlocked variant of the status union; it supplies the
                    // unlock time and read marker.
                    val unlocked = status.onNGPAchievement_Unlocked

                    // Locked entries are unlocked only by the server; a hidden one stays hidden until
                    // then, and an unlocked one already read by the player counts as notified.
                    AchievementEntry(
                        profileId,
                        metric.name,
                        definition?.title,
                        definition?.lockedDescription,
                        definition?.unlockedDescription,
                        definition?.lockedIconUrl?.toString(),
                        definition?.unlockedIconUrl?.toString(),
                        unlocked?.let { millis(it.unlockedAt, metric.name) },
                        null,
                        definition?.createdAt?.let { millis(it, metric.name) },
                        AchievementType.BINARY,
                        null,
                        0L,
                        AchievementState.fromFlags(
                            status.onNGPAchievement_Locked?.isHidden ?: false,
                            unlocked == null,
                            unlocked?.markedReadAt != null
                        ),
                        0,
                        0,
                        definition?.lockedSortOrder ?: 0
                    )
                }
                AchievementsApi.ListResult.Success(db, responseTraceId)
            }
        } catch (e: ApolloException) {
            // Network exceptions map to ERROR_NETWORK and every other Apollo exception maps to
            // ERROR_INTERNAL; exceptions outside ApolloException are not caught here.
            val status =
                if (e is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL
            // Logged with the request trace id, since no response exists; the returned Failure
            // carries no trace id.
            store.logError(status, AchievementActionType.listAchievements, 0, null, e, traceId)
            AchievementsApi.ListResult.Failure(status)
        }
    }

    /**
     * Converts the value's string form; a null result leaves that entry's time field null, and
     * name tells the converter which achievement the value belongs to.
     */
    private fun millis(value: Any, name: String): Long? = AchievementTimeUtils.toEpochMillis(
        value.toString(), AchievementActionType.listAchievements, name, store, traceId
    )

    companion object
}

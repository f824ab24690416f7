/*
 * Defines the remote achievements contract, where a GraphQL client is supplied through setClient
 * before any suspend call is made. Fetch returns one ListResult for the profile, while sync and
 * update take a batch of entries and return a list of EntryResult. Each sealed result exposes
 * status and trace id, so callers can read them without matching on the variant.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

interface AchievementsApi {

    /**
     * Add the client.
     */
    fun setClient(client: GraphQLClient)

    /**
     * Outcome for a single entry; Failure may echo back the incoming entry so callers can tell
     * which input failed.
     */
    sealed interface EntryResult {
        val status: AchievementStatus
        val achievement: AchievementEntry?
        val traceId: String?

        data class Success(
            override val achievement: AchievementEntry,
            override val traceId: String?
        ) : EntryResult {
            // Declared in the body rather than the constructor, so status is fixed to OK and is
            // left out of equals, hashCode, copy and toString.
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * [achievement] the original incoming achievement entry.
         */
        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            private val errorMessage: String? = null,
            override val traceId: String? = null
        ) : EntryResult
    }

    sealed interface ListResult {
        val status: AchievementStatus
        val traceId: String?
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?,
            override val traceId: String?
        ) : ListResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * Failure takes whatever status the caller passes; its achievements is typed Nothing? and
         * so is always null.
         */
        data class Failure(override val status: AchievementStatus, override val traceId: String? = null) : ListResult {
            override val achievements: Nothing? = null
        }
    }

    /**
     * Get all achievements for this profile.
     */
    suspend fun fetchAchievements(profileId: String?, traceId: String?): ListResult

    /**
     * Takes the full batch; the returned list holds one EntryResult per outcome.
     */
    suspend fun syncAchievements(
        profileId: String?,
        achievements: List<AchievementEntry>,
        traceId: String?
    ): List<EntryResult>

    suspend fun updateAchievements(
        profileId: String?,
        achievements: List<AchievementEntry>,
        traceId: String?
    ): List<EntryResult>
}

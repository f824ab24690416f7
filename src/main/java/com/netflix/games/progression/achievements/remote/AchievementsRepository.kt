/*
 * Implements the achievements API by building a one-shot request object for each call from the
 * current GraphQL client, the event logger and the trace id. Until setClient has run, no request
 * is made: fetch returns ERROR_PLATFORM_NOT_INITIALIZED, and sync and update return one such
 * failure per input entry.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

class AchievementsRepository(private val store: AchievementEventLogger) : AchievementsApi {
    /**
     * Null until setClient is called; each API call reads it once through let, so a later
     * setClient affects only later calls.
     */
    private var client: GraphQLClient? = null

    override fun setClient(client: GraphQLClient) {
        this.client = client
    }

    /**
     * The elvis fallback applies only when client is null, because fetch returns a non-null
     * result.
     */
    override suspend fun fetchAchievements(profileId: String?, traceId: String?): AchievementsApi.ListResult =
        client?.let {
            RequestAchievements(
                profileId, it, store, traceId
            ).fetch()
        } ?: AchievementsApi.ListResult.Failure(
            AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
        )

    override suspend fun syncAchievements(
        profileId: String?, achievements: List<AchievementEntry>, traceId: String?
    ): List<AchievementsApi.EntryResult> = client?.let {
        SyncAchievements(
            profileId, achievements, it, store, traceId
        ).sync()
    } ?: failEntries(
        achievements
    )

    override suspend fun updateAchievements(
        profileId: String?,
        achievements: List<AchievementEntry>,
        traceId: String?
    ): List<AchievementsApi.EntryResult> = client?.let {
        UpdateAchievements(
            profileId, achievements, it, store, traceId
        ).update()
    } ?: failEntries(
        achievements
    )

    /**
     * Builds one Failure per input entry in input order and keeps the original entry, so three
     * entries give three failures and an empty batch gives an empty list.
     */
    private fun failEntries(achievements: List<AchievementEntry>): List<AchievementsApi.EntryResult> {
        val list = mutableListOf<AchievementsApi.EntryResult>()
        achievements.map {
            list.add(
                AchievementsApi.EntryResult.Failure(
                    AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, it
                )
            )
        }
        return list
    }
}

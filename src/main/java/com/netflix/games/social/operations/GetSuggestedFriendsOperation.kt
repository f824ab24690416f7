/*
 * Fetches suggested friends for the current player from the server and stores them locally under
 * the SUGGESTED relationship. It returns them converted for the UI, with entries lacking an avatar
 * URL removed. With no player id it logs and returns error -3 without calling the server. A
 * separate flow reads the same stored SUGGESTED list, so callers can observe the data the fetch
 * writes.
 */
package com.netflix.games.social.operations

import com.netflix.mediaclient.service.config.SdkConfigAgent as SdkConfig
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.ui.models.SocialPlayer as ProfileUiModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

internal class GetSuggestedFriendsOperation(
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val collector: SocialApiClient,
    private val sdkConfig: SdkConfig
) {

    suspend fun getSuggestedFriends(): com.netflix.games.NetflixResult<List<ProfileUiModel>> =
        userAgent?.getCurrentPlayerId()?.let { ucid ->
            withContext(Dispatchers.IO) {
                val serverResult = collector.fetchSuggestedFriends(ucid)
                // Cache the server's suggestions locally
                (serverResult.data?.let {
                    // This runs only when the server returned data. On an error result, nothing is
                    // inserted.
                    databaseManager.insertServerList(
                        ucid,
                        it,
                        SocialRelationship.SUGGESTED
                    )
                })

                // Only successful results are filtered. For example, three suggestions with one
                // null avatarUrl yield a two-item result, while an error result passes through
                // unchanged.
                serverResult.toUiModels().let { r -> r.data?.let { com.netflix.games.NetflixResult.withData(it.filter { p -> p.avatarUrl != null }) } ?: r }
            }
        } ?: run {
            Log.e(
                "OperationGetSuggestedFriends",
                "Profile ucid not found when attempting to get suggested friends"
            )
            com.netflix.games.NetflixResult.withError(
                -3,
                "Profile ucid not found"
            )
        }

    fun suggestedFriendsFlow(): Flow<List<ProfileUiModel>> {
        val ucid = userAgent?.getCurrentPlayerId()
        // With no player id, the flow emits a single empty list instead of failing.
        return ucid?.let { userId ->
            databaseManager.getSocialPlayersFlow(
                userId,
                SocialRelationship.SUGGESTED
            )
        } ?: flowOf(emptyList())
    }

    companion object
}

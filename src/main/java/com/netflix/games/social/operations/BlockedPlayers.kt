/*
 * Keeps the current player's blocked list in the local social database in step with the server.
 * blockedPlayersFlow reads the stored BLOCKED rows as a flow. refreshBlockedPlayers and
 * fetchBlockedPlayers both pull the list from the API client and write it back under the same
 * relationship. Each path needs a current player id from userAgent; without one they give an empty
 * flow, do nothing, or return an error.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class BlockedPlayers(private val context: Context,
                     private val userAgent: UserAgent?,
                     private val db: SocialDatabaseManager,
                     private val collector: SocialApiClient,
                     private val profileId: String, private val featureFlag: SdkConfigAgent) {

    /**
     * With no user agent or no player id, this emits a single empty list instead of failing.
     */
    fun blockedPlayersFlow(): Flow<List<SocialPlayer>> =
        userAgent?.getCurrentPlayerId()?.let {
            db.getSocialPlayersFlow(it, SocialRelationship.BLOCKED)
        } ?: flowOf(emptyList())


    suspend fun refreshBlockedPlayers() {
        // Returns silently when there is no player id, unlike fetchBlockedPlayers, which reports
        // an error.
        val uid = userAgent?.getCurrentPlayerId() ?: return
        fetchAndStore(uid, context, db, collector)
    }

    private suspend fun fetchAndStore(
        uid: String,
        context: Context,
        db: SocialDatabaseManager,
        collector: SocialApiClient
    ) {
        // Nothing is fetched while the feature is turned off
        if (!featureFlag.getSocialFeatureFlags().blocking.enabled) return
        // Only this path checks the blocking flag; fetchBlockedPlayers calls the server
        // regardless.
        val res = collector.getBlockedPlayers(uid, profileId)
        // A response with null data leaves the stored rows unchanged.
        res.data?.let {
            db.insertServerList(uid, it, SocialRelationship.BLOCKED)
        }
    }


    suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        val profileUcid = userAgent?.getCurrentPlayerId()
        return if (profileUcid != null) {
            // The network call and the database write both run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val response = collector.getBlockedPlayers(profileUcid, profileId)
                response.data?.let { players ->
                    db.insertServerList(profileUcid, players, SocialRelationship.BLOCKED)
                }
                // The response is converted even when its data is null, so the caller still gets
                // the server's result.
                response.toUiModels()
            }
        } else {
            Log.e(OP_BLOCKED_PLAYERS, "Profile ucid not found when attempting to get blocked players")
            // Returned without any network or database call.
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }

    companion object {
        private const val OP_BLOCKED_PLAYERS = "OperationBlockedPlayers"
    }
}

/*
 * Keeps the current player's friends in the local social database in step with the server and
 * exposes them to callers. refresh and getFriends read the player id and profile guid from
 * userAgent, fetch friends through metricsCollector and store any returned list as CONNECTED
 * relations. friendsFlow then reads those CONNECTED rows back as a Flow. getFriends also hands the
 * mapped network result to the caller, running its I/O on Dispatchers.IO. Invites and
 * single-player relations go through the same database manager.
 */
package com.netflix.games.social.friends

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.operations.IncomingInvites
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

internal class FriendsRepository(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialApiClient,
    private val metricsLabel: String,
    private val config: SdkConfigAgent,
) {

    private suspend fun fetchAndStore(
        playerId: String,
        profileGuid: String,
        context: Context,
        databaseManager: SocialDatabaseManager,
        metricsCollector: SocialApiClient,
        metricsLabel: String
    ) {
        // When the friends feature flag is off, this returns before any network call, so the
        // stored list stays as it was; getFriends does not check this flag.
        if (!config.getSocialFeatureFlags().friends.enabled) {
            return
        }

        val networkResult = metricsCollector.fetchFriends(profileGuid, playerId, metricsLabel)
        // A result with null data writes nothing, so the earlier CONNECTED rows remain.
        networkResult.data?.let { flow ->
            databaseManager.insertServerList(playerId, flow, SocialRelationship.CONNECTED)
        }
    }

    suspend fun refresh() {
        val playerId = userAgent?.getCurrentPlayerId()
        val profileGuid = userAgent?.getCurrentProfileGuid()
        // Both ids are needed; if either is missing, refresh does nothing and reports nothing.
        if (playerId != null && profileGuid != null) {
            fetchAndStore(
                playerId = playerId,
                profileGuid = profileGuid,
                context = context,
                databaseManager = databaseManager,
                metricsCollector = metricsCollector,
                metricsLabel = metricsLabel
            )
        }
    }

    suspend fun getFriends(): NetflixResult<List<SocialPlayer>> {
        val playerId = userAgent?.getCurrentPlayerId()
        val profileGuid = userAgent?.getCurrentProfileGuid()

        // A missing id returns error code -3 without touching the network or the database.
        if (playerId == null || profileGuid == null) {
            Log.error(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get my friends"
            )
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        return withContext(Dispatchers.IO) {
            val networkResult = metricsCollector.fetchFriends(profileGuid, playerId, metricsLabel)

            // Server friends are stored as connected players
            networkResult.data.let { list ->
                if (list != null) {
                    databaseManager.insertServerList(playerId, list, SocialRelationship.CONNECTED)
                }
            }

            // The caller gets the mapped network result whether or not a list was stored.
            FriendResultMapper.toSocialPlayers(networkResult)
        }
    }

    /**
     * With no current player, this flow emits one empty list and never updates.
     */
    fun friendsFlow(): Flow<List<SocialPlayer>> {
        return userAgent?.getCurrentPlayerId()?.let {
            databaseManager.getSocialPlayersFlow(it, SocialRelationship.CONNECTED)
        } ?: flowOf(emptyList())
    }

    /** The NRTS handler's name for [refresh]. */
    suspend fun refreshFriends() = refresh()

    /** Reloads the current player's incoming invites into the database. */
    suspend fun refreshInvites() =
        IncomingInvites(context, userAgent, databaseManager, metricsCollector, config).refreshIncomingInvites()

    /**
     * Fetches the player [playerId] as the current player now sees them and stores the entry when
     * the server returned one; null when there is no current player.
     */
    suspend fun fetchRelation(playerId: String): NetflixResult<SystemMetricsCollector>? {
        // Only the player id is needed here; the profile guid is not read.
        val ucid = userAgent?.getCurrentPlayerId() ?: return null
        return withContext(Dispatchers.IO) {
            val result = metricsCollector.fetchPlayerById(ucid, playerId)
            // The entry is stored only when data is non-null, and the full result is returned
            // either way.
            result.data?.let { databaseManager.insertServerEntry(it) }
            result
        }
    }
}

/*
 * Hands each social network call to a one-shot request object, built with the shared GraphQL
 * client and then run, and returns that object's result unchanged. attachClient must be called
 * first; until then every method returns error -2 with a null message and builds no request. The
 * client is stored once, so all later requests use the first client given, whatever is passed
 * afterwards. Only resetPlayer moves its work onto the IO dispatcher, while the other methods run
 * execute in the caller's coroutine context.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.StatusesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GraphQlMetricsCollector : StatefulSystemMetricsCollector {
    /**
     * Declared lateinit so that isInitialized can tell whether attachClient has run, because
     * reading it before then would throw; each method checks this first.
     */
    private lateinit var client: GraphQlClient

    override fun attachClient(client: GraphQlClient) {
        // Only the first call stores a client, so a second call with a different client leaves the
        // first one in place.
        if (!this::client.isInitialized) {
            this.client = client
        }
    }

    override suspend fun fetchBlockedPlayers(profileUcid: String): NetflixResult<List<SystemMetricsCollector>> {
        // Error -2 with no message is what every method returns when it is called before
        // attachClient.
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return BlockedFetch(client, profileUcid).execute()
    }

    override suspend fun updatePlayer(
        profileUcid: String,
        ucid: String
    ): NetflixResult<SystemMetricsCollector> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayerUpdate(client, profileUcid, ucid).execute()
    }

    override suspend fun fetchPlayer(ucid: String): NetflixResult<List<SystemMetricsCollector>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayerFetch(client, ucid).execute()
    }

    override suspend fun searchPlayers(
        profileUcid: String,
        ucid: String,
        handle: String,
    ): NetflixResult<List<SystemMetricsCollector>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayersSearch(client, profileUcid, ucid, handle).execute()
    }

    override suspend fun fetchPlayers(
        profileUcid: String,
        ucid: String,
    ): NetflixResult<List<SystemMetricsCollector>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayersFetch(client, profileUcid, ucid).execute()
    }

    override suspend fun fetchStatuses(): NetflixResult<List<StatusesQuery.Status>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return StatusFetch(client).execute()
    }

    override suspend fun resetPlayer(
        profileUcid: String,
        ucid: String
    ): NetflixResult<SystemMetricsCollector> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        // Named arguments keep profileUcid and ucid from being swapped, since both are plain
        // Strings.
        val work = PlayerReset(
            client,
            profileUcid = profileUcid,
            ucid = ucid
        )
        // Unlike the other calls, execute runs on Dispatchers.IO here; the caller suspends until
        // it finishes and then gets its result.
        return withContext(Dispatchers.IO) { work.execute() }
    }

    override suspend fun updatePlayers(players: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayersUpdate(client, players).execute()
    }

    override suspend fun syncPlayers(players: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return PlayersSync(client, players).execute()
    }

    override suspend fun fetchFriends(profileUcid: String): NetflixResult<List<SystemMetricsCollector>> {
        if (!this::client.isInitialized) return NetflixResult.withError(-2, null)
        return FriendsFetch(client, profileUcid).execute()
    }
}

package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * The social backend as the social operations use it: the current profile's ([profileUcid])
 * friends, invites, suggestions and blocked players as server entries, one player by handle or
 * invite, and the acknowledgement of the invites the player was told of. Each call returns its
 * data, or the error code of the failed request.
 */
interface SocialApiClient {
    suspend fun fetchFriends(
        profileGuid: String,
        profileUcid: String,
        correlationId: String
    ): NetflixResult<List<SystemMetricsCollector>>

    suspend fun fetchIncomingInvites(profileUcid: String): NetflixResult<List<SystemMetricsCollector>>

    suspend fun getIncomingInvite(profileUcid: String, inviteId: String): NetflixResult<SystemMetricsCollector>

    suspend fun fetchOutgoingInvites(profileUcid: String): NetflixResult<List<SystemMetricsCollector>>

    suspend fun fetchPlayerByHandle(profileUcid: String, handle: String): NetflixResult<SystemMetricsCollector>

    /** The player [playerId] as the current player now sees them, looked up by id. */
    suspend fun fetchPlayerById(profileUcid: String, playerId: String): NetflixResult<SystemMetricsCollector>

    suspend fun fetchSuggestedFriends(profileUcid: String): NetflixResult<List<SystemMetricsCollector>>

    suspend fun getBlockedPlayers(
        profileUcid: String,
        correlationId: String
    ): NetflixResult<List<SystemMetricsCollector>>

    /** Acknowledges the incoming invites of [entries]; returns the entries the server acknowledged. */
    suspend fun acknowledgeIncomingInvites(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>>

    /** Acknowledges the accepted outgoing invites of [entries]; returns those acknowledged. */
    suspend fun acknowledgeAcceptedOutgoingInvites(
        entries: List<SocialPlayerEntry>
    ): NetflixResult<List<SocialPlayerEntry>>
}

/*
 * Each public lookup builds one GraphQL operation and hands it to call, which runs it and applies
 * a mapping lambda. Lists map each player through entry with a fixed relationship. The two
 * single-player lookups pick the relationship through relationship and evidences, and return a
 * NotFound marker through call's generic result so that a named not-found reply can be told apart
 * from an empty one. Nothing is cached between calls; every method sends a fresh request.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendshipFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.FriendshipInvitationsReceivedQuery
import com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendedFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerInput
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.type.Volley
import java.time.Instant
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus as ServerPresenceStatus

/**
 * The social backend over the platform's GraphQL client ([client]): each call sends its operation
 * for the current player and maps the reply's players to server entries of [profileUcid] with the
 * list's relationship. A network failure gives -7, any other failure -1 with the server's first
 * error message; a reply without the current player gives -1 ("Empty response from server").
 * Sent invites, blocked players and both acknowledgements hand on to their own requests.
 */
class SocialApiClientImpl(private val client: GraphQLClient) : SocialApiClient {

    /**
     * profileGuid and correlationId go to the client together with the query, and profileUcid goes
     * only into the entries. A friendship's creation time becomes connectedAt, and readAt is kept
     * exactly as the server sent it.
     */
    override suspend fun fetchFriends(
        profileGuid: String,
        profileUcid: String,
        correlationId: String
    ): NetflixResult<List<SystemMetricsCollector>> =
        call({ client.query(FriendshipFriendsQuery(), profileGuid, correlationId) }) { data ->
            data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendships?.map {
                // Friends are mapped without social-evidence or block fields, so their entries get
                // an empty evidence list and no blocked time.
                entry(
                    profileUcid, SocialRelationship.CONNECTED, it.player.playerFields, it.player.presenceFields,
                    connectedAt = timestamp(it.createdAt), readAt = it.readAt
                )
            }
        }

    override suspend fun fetchIncomingInvites(profileUcid: String): NetflixResult<List<SystemMetricsCollector>> =
        call({ client.query(FriendshipInvitationsReceivedQuery()) }) { data ->
            data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipReceivedInvitations?.map {
                // Senders are mapped with all four fragments. The invite's creation time fills the
                // invite-received time, and the connected time stays null.
                entry(
                    profileUcid, SocialRelationship.INCOMING_INVITE, it.sender.playerFields, it.sender.presenceFields,
                    it.sender.socialEvidenceFields, it.sender.blockFields,
                    inviteReceivedAt = timestamp(it.createdAt), readAt = it.readAt
                )
            }
        }

    /** The incoming invite of the player [inviteId], from the current list of incoming invites. */
    override suspend fun getIncomingInvite(
        profileUcid: String,
        inviteId: String
    ): NetflixResult<SystemMetricsCollector> {
        // Refetches the whole received list on every call, so finding one invite costs a full list
        // request.
        val invites = fetchIncomingInvites(profileUcid)
        val error = invites.error
        // A failed list fetch passes its own code and message through unchanged.
        if (error != null) return NetflixResult.withError(error)
        // inviteId is matched against each sender's ucid, so it is the inviting player's id. An
        // empty list or no match gives -1 "Invite not found".
        return invites.data?.firstOrNull { it.ucid == inviteId }?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-1, "Invite not found")
    }

    override suspend fun fetchOutgoingInvites(profileUcid: String): NetflixResult<List<SystemMetricsCollector>> =
        OutgoingInvitesFetcher(client, profileUcid).fetch()

    /**
     * The player with [handle] as the current player sees them: a block wins over the friendship
     * status; with no friendship, a profile of the same account is a suggestion.
     */
    override suspend fun fetchPlayerByHandle(
        profileUcid: String,
        handle: String
    ): NetflixResult<SystemMetricsCollector> {
        // Only handle is set in PlayerInput; every other input field stays absent.
        val query = NgpPlayerByHandleQuery(PlayerInput(handle = Optional.Present(handle)))
        // map returns either an entry or a NotFound, so call's result type here is Any. A null
        // ngpPlayer returns null, which call turns into -1 "Empty response from server".
        val result = call({ client.query(query) }) { data ->
            val reply = data.ngpPlayer ?: return@call null
            // A reply without a player is a named failure. The not-found description is preferred
            // over the lookup error's, and both may be null.
            val player = reply.onNGPPlayer
                ?: return@call NotFound(
                    reply.onNGPPlayerNotFoundError?.localizedDescription?.value
                        ?: reply.onNGPPlayerLookupError?.localizedDescription?.value
                )
            val relationship = relationship(player.blockFields, player.friendshipFields, player.socialEvidenceFields)
            entry(
                profileUcid, relationship, player.playerFields, player.presenceFields,
                player.socialEvidenceFields, player.blockFields
            )
        }
        // The else branch carries call's own failures unchanged. For example, a network failure
        // arrives here as -7 with the exception's message.
        return when (val found = result.data) {
            is SystemMetricsCollector -> NetflixResult.withData(found)
            is NotFound -> NetflixResult.withError(-1, found.message ?: "Player not found")
            else -> NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, "Empty response from server"))
        }
    }

    /**
     * The player [playerId] as the current player sees them, with the same relationship rules as
     * [fetchPlayerByHandle]; the lookup's own failure gives -1 with the server's description.
     */
    override suspend fun fetchPlayerById(
        profileUcid: String,
        playerId: String
    ): NetflixResult<SystemMetricsCollector> {
        // Uses the batch players query with a single id and reads only its first reply. An empty
        // list falls to call's "Empty response from server".
        val result = call({ client.query(NgpPlayersSocialQuery(listOf(playerId))) }) { data ->
            val reply = data.ngpPlayers?.firstOrNull() ?: return@call null
            val player = reply.onNGPPlayer
                ?: return@call NotFound(
                    reply.onNGPPlayerNotFoundError?.localizedDescription?.value
                        ?: reply.onNGPPlayerLookupError?.localizedDescription?.value
                )
            val relationship = relationship(player.blockFields, player.friendshipFields, player.socialEvidenceFields)
            entry(
                profileUcid, relationship, player.playerFields, player.presenceFields,
                player.socialEvidenceFields, player.blockFields
            )
        }
        // Same three-way outcome as the handle lookup: entry, named not-found with "Player not
        // found" as the fallback message, or call's error.
        return when (val found = result.data) {
            is SystemMetricsCollector -> NetflixResult.withData(found)
            is NotFound -> NetflixResult.withError(-1, found.message ?: "Player not found")
            else -> NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, "Empty response from server"))
        }
    }

    override suspend fun fetchSuggestedFriends(profileUcid: String): NetflixResult<List<SystemMetricsCollector>> =
        call({ client.query(FriendshipRecommendedFriendsQuery()) }) { data ->
            data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipRecommendations?.map {
                // Suggestions keep their relationship as SUGGESTED even when their block or
                // evidence fields would say otherwise, because relationship is not consulted for
                // lists.
                entry(
                    profileUcid, SocialRelationship.SUGGESTED, it.player.playerFields, it.player.presenceFields,
                    it.player.socialEvidenceFields, it.player.blockFields
                )
            }
        }

    override suspend fun getBlockedPlayers(
        profileUcid: String,
        correlationId: String
    ): NetflixResult<List<SystemMetricsCollector>> = MetricsFetcher(client, profileUcid, correlationId).fetchMetrics()

    override suspend fun acknowledgeIncomingInvites(
        entries: List<SocialPlayerEntry>
    ): NetflixResult<List<SocialPlayerEntry>> = InvitationAcknowledger(client, entries).acknowledge()

    override suspend fun acknowledgeAcceptedOutgoingInvites(
        entries: List<SocialPlayerEntry>
    ): NetflixResult<List<SocialPlayerEntry>> = FriendAcknowledger(client, entries).acknowledge()

    /** A reply that names a failure of its own (player not found). */
    private class NotFound(val message: String?)

    /**
     * Sends the operation and maps its data; null from [map] means the reply lacked what the call
     * reads.
     */
    private suspend fun <D : Operation.Data, T : Any> call(
        send: suspend () -> ApolloResponse<D>,
        map: (D) -> T?
    ): NetflixResult<T> {
        // response is declared outside try so that the catch can read the server's first error
        // message when dataAssertNoErrors throws after a reply arrived. When send itself throws,
        // response stays null and the exception's message is used instead.
        var response: ApolloResponse<D>? = null
        return try {
            response = send()
            // A mapping that returns null, meaning the reply lacked the field the call reads,
            // becomes -1 "Empty response from server".
            map(response.dataAssertNoErrors)?.let { NetflixResult.withData(it) }
                ?: NetflixResult.withError(-1, "Empty response from server")
        } catch (e: ApolloException) {
            val message = response?.errors?.firstOrNull()?.message ?: e.localizedMessage
            // Only ApolloNetworkException gives -7. For example, a reply with errors ["Rate
            // limited"] gives -1 "Rate limited".
            NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, message)
        }
    }

    /**
     * Fragments a list does not fetch default to null, leaving the matching entry fields null or
     * empty.
     */
    private fun entry(
        profileUcid: String,
        relationship: SocialRelationship,
        player: PlayerFields,
        presence: PresenceFields? = null,
        evidence: SocialEvidenceFields? = null,
        block: BlockFields? = null,
        connectedAt: Long? = null,
        inviteReceivedAt: Long? = null,
        readAt: Any? = null,
    ): SystemMetricsCollector {
        // Any status other than ONLINE, including a missing presence, maps to OFFLINE.
        val status = presence?.presence?.status
        // A blocked time is set only while the block status is BLOCKED. Timestamps the server
        // sends in a format that does not parse become null instead of failing the whole list.
        return SystemMetricsCollector(
            currentProfileUcid = profileUcid,
            ucid = player.id,
            socialRelationship = relationship,
            handle = player.publicIdentity?.handle?.fullHandle,
            avatarUrl = player.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
            presence = if (status == ServerPresenceStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE,
            presenceLatestTimestamp = timestamp(presence?.presence?.activeAt),
            presenceAppTitle = presence?.presence?.app?.game?.title,
            presenceAppId = presence?.presence?.app?.game?.gameId,
            playerConnectedTimestamp = connectedAt,
            playerInviteReceivedTimestamp = inviteReceivedAt,
            playerBlockedTimestamp = block?.block?.takeIf { it.status == BlockStatus.BLOCKED }?.let { timestamp(it.createdAt) },
            socialEvidences = evidence?.let { evidences(it) } ?: emptyList(),
            readAt = readAt,
        )
    }

    /** Blocked first; else the friendship's status, a same-account player with none counting as suggested. */
    private fun relationship(block: BlockFields, friendship: FriendshipFields, evidence: SocialEvidenceFields) = when {
        // A block wins over every friendship status; for example, a blocked friend comes back as
        // BLOCKED, not CONNECTED.
        block.block.status == BlockStatus.BLOCKED -> SocialRelationship.BLOCKED
        else -> when (friendship.friendship.status) {
            TimeoutError.FRIENDS -> SocialRelationship.CONNECTED
            TimeoutError.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
            TimeoutError.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
            // With no friendship, any SAME_ACCOUNT among the evidences makes the player SUGGESTED;
            // for example, evidences [other, SAME_ACCOUNT] give SUGGESTED. Any status not listed
            // falls to NONE.
            TimeoutError.NONE ->
                if (SocialEvidence.SAME_ACCOUNT in evidences(evidence)) SocialRelationship.SUGGESTED
                else SocialRelationship.NONE
            else -> SocialRelationship.NONE
        }
    }

    /**
     * Every evidence type other than SAME_ACCOUNT collapses to NONE, keeping the list's length and
     * order.
     */
    private fun evidences(fields: SocialEvidenceFields): List<SocialEvidence> =
        fields.socialEvidence.map { if (it.type == Volley.SAME_ACCOUNT) SocialEvidence.SAME_ACCOUNT else SocialEvidence.NONE }

    /** The server's date-times are ISO-8601 instants; epoch milliseconds, or null when absent. */
    private fun timestamp(value: Any?): Long? =
        value?.let { runCatching { Instant.parse(it.toString()).toEpochMilli() }.getOrNull() }
}

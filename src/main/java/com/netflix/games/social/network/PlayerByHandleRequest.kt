/*
 * Looks up one player by handle over GraphQL and turns the reply into a NetflixResult that holds
 * either a SocialPlayer or an error code. The query is built once when the object is created. Each
 * fetch runs it and passes the data to parseResponse, which branches on the typename the server
 * returned. Exceptions are caught in fetch and mapped to numeric codes, and the first server
 * error, when present, takes precedence over the exception's own message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerHandleInput
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFound

internal class PlayerByHandleRequest(
    private val client: GraphQLClient,
    private val playerId: String,
    playerHandle: String,
) {
    companion object;

    /**
     * Built once at construction, so every fetch sends the same handle. Only the second field of
     * PlayerHandleInput is set, and since playerHandle is non-null, presentIfNotNull always yields
     * Present.
     */
    private val query = PlayerByHandleQuery(
        PlayerHandleInput(Optional.Absent, Optional.presentIfNotNull(playerHandle))
    )

    suspend fun fetch(): NetflixResult<SocialPlayer> {
        // Declared outside try so the catch can tell whether execute itself threw (response still
        // null) or a reply arrived first.
        var response: ApolloResponse<*>? = null
        try {
            response = client.execute(query)
            // dataAssertNoErrors is relied on to throw an ApolloException when the reply carries
            // errors, which sends control to the catch with response already set.
            val data = response.dataAssertNoErrors as PlayerByHandleQuery.Data
            return parseResponse(data)
        } catch (e: ApolloException) {
            // Map Apollo failures and server error extensions to SDK error codes
            val code =
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                }
            var details = e.localizedMessage
            if (response != null) {
                val errors = response.errors
                // Only the first server error is used. Reason INPUT_EXCEEDED_SIZE_LIMIT gives
                // -2001 and anything else gives -7, with that error's message. For example, a
                // first error with no extensions yields -7.
                if (!errors.isNullOrEmpty()) {
                    val extensions = errors[0].extensions
                    val code =
                        if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                            -2001
                        } else {
                            -7
                        }
                    return NetflixResult.withError(code, errors[0].message)
                }
            }
            // Reached when execute threw or the reply had no errors: -7 for
            // ApolloNetworkException, otherwise -1, with the exception's localized message.
            return NetflixResult.withError(code, details)
        }
    }

    private fun parseResponse(result: PlayerByHandleQuery.Data): NetflixResult<SocialPlayer> {
        // A null player yields -1 with "Empty response from server"; otherwise the returned
        // typename selects the branch.
        return result.player()?.let { data ->
            when (data.typename()) {
                Player.type.name -> {
                    // The typename already matched Player, so onPlayer is expected non-null and !!
                    // throws otherwise. The return inside let exits parseResponse directly.
                    data.onPlayer()!!.let { user ->
                        val presence =
                            SocialMapper.toPresenceStatus(
                                user.presenceInfo().presence()?.status().let { it }
                            )
                        val emailAddresses =
                            user.relationshipInfo().entries().map {
                                it.value()
                            }
                        val emailsVerified = user.relationshipStatus().status().value()
                        val verifiedContacts =
                            user.friendInfo().friendship().state()
                        // last seen
                        val lastSeen =
                            user
                                .friendInfo()
                                .friendship()
                                .updatedAt()
                                ?.toString()
                                ?.let { SocialMapper.parseTimestamp(it) }
                        val handle = user.profileInfo().handle()
                        val guestId = user.profileInfo().guestInfo()?.guest()?.id()
                        // The string template turns a missing platform into the text "null" rather
                        // than a null value. The since value passed to toPresenceTime below
                        // behaves the same way.
                        val platform = "${user.profileInfo().platformInfo()?.platform()?.value()}"
                        // playerId comes from the constructor, not the response. lastUpdated is
                        // null when the friendship has no updatedAt; otherwise it is the timestamp
                        // parsed by SocialMapper.
                        return NetflixResult.withData(
                            SocialPlayer(
                                playerId,
                                handle,
                                SocialMapper.toRelationship(
                                    emailAddresses,
                                    emailsVerified,
                                    verifiedContacts
                                ),
                                guestId,
                                platform,
                                presence,
                                SocialMapper.toPresenceTime(
                                    presence,
                                    "${user.presenceInfo().presence()?.since()}"
                                ),
                                user.presenceInfo().presence()?.context()?.game()?.title(),
                                user.presenceInfo().presence()?.context()?.game()?.titleId(),
                                null,
                                lastUpdated = lastSeen,
                                socialEvidence = SocialMapper.toSocialEvidence(user.relationshipInfo())
                            )
                        )
                    }
                }

                // Both lookup failures carry the same message and differ only in status code.
                PlayerNotFound.type.name ->
                    NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue(),
                        "Empty response from server"
                    )

                PlayerLookupFailed.type.name ->
                    NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.intValue(),
                        "Empty response from server"
                    )

                else -> {
                    // Any typename not matched above is logged and mapped to -1 instead of being
                    // parsed.
                    Log.e(
                        "nf_social_playerByHandleRequest",
                        "Unknown type ${data.typename()} returned"
                    )
                    NetflixResult.withError(
                        -1,
                        "Unknown type ${data.typename()} returned"
                    )
                }
            }
        }
            ?: NetflixResult.withError(
                -1,
                "Empty response from server"
            )
    }
}

/*
 * Fetches one player by id over GraphQL and converts the reply into a NetflixResult carrying a
 * SocialPlayer or an error code. The query, holding a one-element list with the id, is built at
 * construction. fetch executes it and passes the players list to parseResponse, which reads the
 * first entry and branches on its typename. Errors are mapped to codes in fetch, including a
 * separate case for an INTERNAL errorType.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFound

internal class PlayerByIdRequest(
    private val client: GraphQLClient,
    private val playerId: String,
    private val id: String
) {
    companion object

    /**
     * Public and built once; the list always holds exactly one id, so parseResponse reads only
     * index 0.
     */
    val request = PlayerByIdQuery(listOf(id))

    private fun parseResponse(diffs: List<PlayerByIdQuery.Result>?): NetflixResult<SocialPlayer> {
        // A null list yields -1 with "Empty response from server"; otherwise the first result's
        // typename selects the branch.
        return diffs?.let {
            val result = it[0]
            when (result.typename()) {
                Player.type.name -> {
                    // !! relies on the typename check above, and the return exits parseResponse
                    // from inside both lambdas.
                    result.onPlayer()!!.let { user ->
                        val presence = SocialMapper.toPresenceStatus(user.presenceInfo().presence()?.status())
                        val emailAddresses = user.relationshipInfo().entries().map { it.value() }
                        val emailsVerified = user.relationshipStatus().status().value()
                        val verifiedContacts = user.friendInfo().friendship().state()
                        // last seen
                        val lastSeen = user.friendInfo().friendship().updatedAt()?.toString()?.let { SocialMapper.parseTimestamp(it) }
                        val handle = user.profileInfo().handle()
                        val guestId = user.profileInfo().guestInfo()?.guest()?.id()
                        // A missing platform becomes the text "null" through the template, and so
                        // does a missing since value passed to toPresenceTime.
                        val platform = "${user.profileInfo().platformInfo()?.platform()?.value()}"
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
                                SocialMapper.toPresenceTime(presence, "${user.presenceInfo().presence()?.since()}"),
                                user.presenceInfo().presence()?.context()?.game()?.title(),
                                user.presenceInfo().presence()?.context()?.game()?.titleId(),
                                null,
                                lastUpdated = lastSeen,
                                socialEvidence = SocialMapper.toSocialEvidence(user.relationshipInfo())
                            )
                        )
                    }
                }
                PlayerNotFound.type.name -> {
                    NetflixResult.withError(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue(), "Empty response from server")
                }
                PlayerLookupFailed.type.name -> {
                    NetflixResult.withError(StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.intValue(), "Empty response from server")
                }
                else -> {
                    Log.e("nf_social_playerByIdRequest", "Unknown type ${result.typename()} returned")
                    NetflixResult.withError(-1, "Unknown type ${result.typename()} returned")
                }
            }
        } ?: NetflixResult.withError(-1, "Empty response from server")
    }

    suspend fun fetch(): NetflixResult<SocialPlayer> {
        // Kept outside try so the catch knows whether a reply arrived before the exception.
        var response: ApolloResponse<*>? = null
        try {
          response = client.execute(request)
          return parseResponse(((response.dataAssertNoErrors()) as PlayerByIdQuery.Data).players())
        } catch (e: ApolloException) {
            // Map Apollo failures and server error extensions to SDK error codes
            var code = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            var details = e.localizedMessage
            if (response != null) {
                val errors = response.errors
                if (!errors.isNullOrEmpty()) {
                    val extensions = errors[0].extensions
                    // Only the first error is checked, in order. The size-limit reason gives -2001
                    // even when errorType is also INTERNAL; errorType INTERNAL gives -1; anything
                    // else gives -7. Because null.equals returns false, a missing errorType falls
                    // through to -7.
                    code = if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                        -2001
                    } else if (errors[0].extensions?.get("errorType").equals("INTERNAL")) {
                      -1
                    } else {
                      -7
                    }
                    // Whenever server errors are present, the first error's message replaces the
                    // exception text.
                    details = errors[0].message
                }
            }
            // With no reply or no errors, code stays -7 for network failures and -1 otherwise.
            return NetflixResult.withError(code, details)
        }
    }

}

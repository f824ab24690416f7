/*
 * Fetches the deep-link context for one profile, locale and device type over GraphQL and turns the
 * response into a result that callers can inspect. fetchLinkContext runs the query and passes the
 * nullable payload to toNetflixResult. It then pairs that outcome with a trace id taken from the
 * response. Apollo failures are caught and returned as error results instead of being thrown. The
 * companion check spots the invalid-Base64 error by its message prefix, so that prefix and the
 * message built in the decode path must stay identical.
 */
package com.netflix.games.messaging.deeplinks.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GetLinkContextSuccessType
import com.netflix.nfgsdk.internal.graphql.data.type.LinkNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLinksLinkErrorType
import com.netflix.nfgsdk.internal.graphql.impl.traceId

internal class DeepLinkContextFetcher(
    private val client: GraphQLClient,
    private val profileId: String,
    private val locale: String,
    private val deviceType: String,
) {
    /**
     * Picks a branch by the server's __typename. A null payload gives status -1, a missing link
     * gives -9001, and a link error, unknown type or bad payload each give -1.
     */
    private fun toNetflixResult(data: GetLinkContextQuery.NgpLinks_getLinkContext?): NetflixResult<DeepLinkContext> {
        if (data == null) {
            val message = "Empty response from server"
            Log.error("nf_deeplinks_getLinkContext", "Empty response from server on NgpLink_getLinkContext")
            return NetflixResult.withError(-1, message)
        } else when (data.__typename) {
            GetLinkContextSuccessType.type.name -> {
                // Assumes the success fragment is filled in whenever __typename names the success
                // type.
                val competitionConfig = data.onNGPLinks_GetLinkContextSuccess!!
                val ngpLink = competitionConfig.link
                try {
                    // A null payload yields null bytes rather than an error; only malformed Base64
                    // makes the decoder throw IllegalArgumentException.
                    val deepLinkBytes = ngpLink.payload?.let {
                        java.util.Base64.getDecoder().decode(it)
                    }
                    val profile = ngpLink.player?.playerFields?.let {
                        // A player without a handle still gets a Profile, with an empty handle
                        // string.
                        Profile(it.id, it.publicIdentity?.handle?.fullHandle.orEmpty())
                    }
                    return NetflixResult.withData(DeepLinkContext(deepLinkBytes, profile))
                } catch (illegalArgumentException: IllegalArgumentException) {
                    // This prefix is what isInvalidBase64Error matches, so any change here must be
                    // mirrored there.
                    val message = "Retrieved deep link context is invalid Base64: ${ngpLink.payload}"
                    Log.error("nf_deeplinks_getLinkContext", message)
                    return NetflixResult.withError(-1, message)
                }
            }
            LinkNotFoundError.type.name -> {
                val msg = data.onNGPLinks_LinkNotFoundError?.developerMessage ?: "Unknown error retrieving link context"
                Log.error("nf_deeplinks_getLinkContext", msg)
                // The distinct -9001 status lets callers tell a missing link apart from the
                // generic -1 failures.
                return NetflixResult.withError(-9001, msg)
            }
            NgpLinksLinkErrorType.type.name -> {
                val msg = data.onNGPLinks_LinkError?.developerMessage ?: "Unknown error retrieving link context"
                Log.error("nf_deeplinks_getLinkContext", msg)
                return NetflixResult.withError(-1, msg)
            }
            else -> {
                val msg = "Unknown response type: ${data.__typename}"
                Log.error("nf_deeplinks_getLinkContext", msg)
                return NetflixResult.withError(-1, msg)
            }
        }
    }

    suspend fun fetchLinkContext(): ResultHolder<DeepLinkContext> {
        // Declared outside the try so the catch can still attach a trace id when the query
        // returned but dataAssertNoErrors threw; if the query itself threw, the trace id stays
        // null.
        var response: ApolloResponse<GetLinkContextQuery.Data>? = null
        return try {
            val query = GetLinkContextQuery(deviceType)
            response = client
                .query(query, profileId, locale)

            ResultHolder(toNetflixResult(response.dataAssertNoErrors.ngpLinks_getLinkContext), traceId(response))
        } catch (e: ApolloException) {
            // -7 for network failures, -1 for any other GraphQL failure
            val status = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }

            Log.error(
                "nf_deeplinks_getLinkContext",
                "${ErrorCodes.getErrorString(status)} error ${e.localizedMessage}"
            )

            ResultHolder(
                NetflixResult.withError(status, e.localizedMessage),
                response?.let { traceId(it) }
            )
        }
    }

    companion object {
        /**
         * True only when the message starts with the exact prefix built in toNetflixResult; a null
         * message gives false.
         */
        fun isInvalidBase64Error(error: com.netflix.games.Error): Boolean {
            return error.message?.startsWith("Retrieved deep link context is invalid Base64: ") == true
        }
    }
}

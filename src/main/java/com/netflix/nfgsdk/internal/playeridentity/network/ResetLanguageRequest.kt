/*
 * Resets the current profile's preferred language through a GraphQL mutation and turns the outcome
 * into a NetflixResult. The profile check runs before any network call. The response is then
 * sorted into one of four outcomes: success carrying the language, a server-reported error, an
 * unrecognised payload, or an Apollo exception mapped to an error code.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetPreferredLanguageMutation

class ResetLanguageRequest(private val userAgent: UserAgent) {

    /**
     * Built once with no arguments, so every call to reset sends the same mutation.
     */
    private val mutation = SetPreferredLanguageMutation()

    suspend fun reset() : NetflixResult<String> {
        if (userAgent.getCurrentProfile() == null) {
            // -3: no current profile
            return NetflixResult.withError(-3)
        }

        try {
            val response = userAgent.graphQLRepository.mutate(mutation)
            val metrics: SetPreferredLanguageMutation.Payload? =
                response.dataAssertNoErrors.payload

            // Success is checked before error, so it wins if both are set. A null payload fails
            // both checks and lands in the warning branch, where the logged type shows as null.
            if (metrics?.success != null) {
                return NetflixResult.withData(
                    metrics.success!!.language
                )
            } else if (metrics?.error != null) {
                return NetflixResult.withError(
                    -1, metrics.error?.message
                )
            } else {
                Log.warn(TAG, "Unknown type ${metrics?.typename} returned")
                return NetflixResult.withError(
                    -1,
                    "Couldn't parse response from server"
                )
            }

        } catch (ae: ApolloException) {
            // -7 for network failures, -1 for any other server error
            val errCode  = if (ae is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            Log.error(TAG, ae, "Failed to reset language preference")
            return NetflixResult.withError(errCode, ae.localizedMessage)
        }
    }

    companion object {
        private const val TAG = "nf_SetPreferredLanguageRequest"
    }
}

/*
 * Saves a chosen preferred language for the current profile through a GraphQL mutation and reports
 * the result as a NetflixResult. The language is bound into the mutation at construction, so one
 * instance always saves that value. save checks for a profile first. It then maps the response to
 * data or an error code: success, a general error, an invalid-language error, an unrecognised
 * type, or any Apollo exception.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

class SaveLanguageRequest(private val userAgent: UserAgent, language: String) {

    private val mutation = SavePreferredLanguageMutation(language)

    suspend fun save(): NetflixResult<String> {
        if (userAgent.getCurrentProfile() == null) {
            // -3: no current profile
            return NetflixResult.withError(-3)
        }

        try {

            val response = userAgent.graphQLRepository.mutate(mutation)
            // dataAssertNoErrors throws when the response carries GraphQL errors, so those cases
            // skip the branches below and are handled by the catch block.
            val metrics: SavePreferredLanguageMutation.SavePreferredLanguage? = response.dataAssertNoErrors.ngpPlayer_savePreferredLanguage

            if (metrics?.onNGPPlayer_SavePreferredLanguageSuccess != null) {
                return NetflixResult.withData(metrics.onNGPPlayer_SavePreferredLanguageSuccess!!.preferredLanguageForGame)
            } else if (metrics?.onNGPPlayer_SavePreferredLanguageError != null) {
                return NetflixResult.withError(
                    -1,
                    metrics.onNGPPlayer_SavePreferredLanguageError?.description
                )
            } else if (metrics?.onNGPPlayer_PreferredLanguageInvalidError != null) {
                // An invalid language gets its own code, -2004, distinct from the -1 used for
                // other server-reported errors, so callers can tell the two apart.
                return NetflixResult.withError(
                    -2004,
                    metrics.onNGPPlayer_PreferredLanguageInvalidError?.description
                )
            } else {
                Log.warn(TAG, "Unknown type ${metrics?.__typename} returned")
                return NetflixResult.withError(
                    -1,
                    "Couldn't parse response from server"
                )
            }

        } catch (ae: ApolloException) {
            // -7 for network failures, -1 for any other server error
            val errCode = if (ae is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            Log.error(TAG, ae, "Failed to save language preference")
            return NetflixResult.withError(errCode, ae.localizedMessage)
        }
    }

    companion object {
        private const val TAG = "nf_SetPreferredLanguageRequest"
    }
}

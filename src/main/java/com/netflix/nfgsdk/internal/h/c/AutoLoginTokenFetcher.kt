/*
 * Runs the auto-login token mutation through the user agent's GraphQL repository and maps the
 * outcome to a Status plus an optional token. A non-blank token gives Ok, and a null or blank
 * token gives Unknown. Apollo failures are logged and sorted into network, unavailable or internal
 * server errors, and in each of those cases the token is null.
 */
package com.netflix.nfgsdk.internal.h.c

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.AutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import com.netflix.nfgsdk.internal.h.Status

/**
 * Fetches an auto-login token.
 * @param userAgent needs a UserAgent with GraphQLRepository
 */
class AutoLoginTokenFetcher(
    private val userAgent: UserAgent,
    parentalGateResult: ParentalGateResult
) {

    data class Result(val status: Status, val token: String?)

    /**
     * Built once per fetcher, so repeated fetch calls send the same parentalGateResult.
     */
    private val mutation = AutoLoginTokenMutation(parentalGateResult)

    suspend fun fetch(): Result {
        // Kept outside the try so that a response carrying errors can be inspected on failure
        var response: ApolloResponse<AutoLoginTokenMutation.Data>? = null
        return try {
            response = userAgent.graphQLRepository.mutate(mutation)
            val token = response.dataAssertNoErrors.token
            if (!token.isNullOrBlank()) {
                Result(Status.Ok, token)
            } else {
                Result(Status.Unknown, null)
            }
        } catch (e: ApolloException) {
            Log.e(TAG, "ApolloException ${e.localizedMessage}")
            val status = when {
                e is ApolloNetworkException -> Status.NetworkError
                // Reached only when a response arrived before the failure, for example when
                // dataAssertNoErrors rejects a response with errors. Any error whose extensions
                // carry errorType "UNAVAILABLE" selects ServerUnavailableError.
                !response?.errors.isNullOrEmpty() && response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true -> Status.ServerUnavailableError
                else -> Status.ServerInternalError
            }
            Result(status, null)
        }
    }

    companion object {
        private const val TAG = "nf_CreateAutoLoginTokenRequest"
    }
}

package com.netflix.nfgsdk.internal.auth

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.ErrorLogger
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Obtains an authorization code from the backend through a GraphQL mutation.
 */
class AuthorizationCodeFetcher(
    private val client: GraphQLClient,
    private val errorLogger: ErrorLogger
) {

    /**
     * Built once and reused on every call.
     */
    private val mutation = NgpVendPlayerAuthorizationCodeMutation()

    /**
     * Runs the mutation and returns the authorization code, or an error result.
     */
    suspend fun fetchAuthorizationCode(): NetflixResult<String> {
        return try {
            val response = client.mutate(mutation)
            // This throws when the response has GraphQL errors or no data, which ends in the catch
            // below with reason -1.
            val data = response.dataAssertNoErrors

            val result = data.ngpVendPlayerAuthorizationCode
            // Only the success type counts as success; any other type takes the error branch.
            if (result.onNGPVendPlayerAuthorizationCodeSuccess != null) {
                val success = result.onNGPVendPlayerAuthorizationCodeSuccess
                val authorizationCode = success?.code
                // A success with no code is still reported as error -1.
                if (authorizationCode != null) {
                    NetflixResult.withData(authorizationCode)
                } else {
                    errorLogger.logError(-1, null)
                    NetflixResult.withError(-1, "Null authorization code")
                }
            } else {
                val genericError = result.onNGPVendPlayerAuthorizationCodeError
                errorLogger.logError(-1, null)
                // Falls back to a fixed message when the error fragment is absent.
                NetflixResult.withError(-1, genericError?.description ?: "Invalid response")
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (apolloError: Exception) {
            // -7 marks network failures, -1 any other error
            val reason = if (apolloError is ApolloNetworkException) -7 else -1
            // Only thrown errors log a stack trace; the returned message may be null.
            errorLogger.logError(reason, apolloError.stackTraceToString())
            NetflixResult.withError(reason, apolloError.message)
        }
    }

    companion object
}

/*
 * Sets a player handle through a GraphQL mutation and condenses every outcome into a Result of
 * status, optional handle and optional alert. Each payload type maps to one status. Success
 * carries the new handle; moderation, unavailable and validation errors carry the server's alert
 * fields; any other payload becomes Unknown. Apollo exceptions become NetworkError,
 * ServerUnavailableError or ServerInternalError, with neither handle nor alert.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus as IdentityStatus

class SetHandleRequest(private val client: GraphQLClient, private val handleId: String) {

    private val mutation = UpiSetHandleMutation(handleId)

    data class Result(
        val status: IdentityStatus,
        val handle: UpiSetHandleMutation.Handle?,
        val alert: AlertFields?,
    )

    suspend fun execute(): Result {
        // Declared outside the try so the catch block can still read the response's errors when
        // dataAssertNoErrors throws after the mutation has returned.
        var response: ApolloResponse<UpiSetHandleMutation.Data>? = null
        return try {
            response = client.mutate(mutation)
            val metric = response.dataAssertNoErrors.upiSetHandle

            // A null payload matches no branch and falls through to Unknown.
            when {
                metric?.onUPISetHandleSuccess != null -> {
                    Result(IdentityStatus.Ok, metric.onUPISetHandleSuccess?.handle, null)
                }

                metric?.onUPIHandleModerationError != null -> {
                    Result(IdentityStatus.ModerationError, null, metric.onUPIHandleModerationError?.alert?.alertFields)
                }

                metric?.onUPIHandleUnavailableError != null -> {
                    Result(IdentityStatus.UnavailableError, null, metric.onUPIHandleUnavailableError?.alert?.alertFields)
                }

                metric?.onUPIHandleValidationError != null -> {
                    Result(IdentityStatus.ValidationError, null, metric.onUPIHandleValidationError?.alert?.alertFields)
                }

                else -> {
                    Log.warn(TAG, "Unknown typename: ${metric?.__typename}")
                    Result(IdentityStatus.Unknown, null, null)
                }
            }
        } catch (e: ApolloException) {
            Log.warn(TAG, "ApolloException ${e.localizedMessage}")

            // ServerInternalError is the default. It stays when the exception came before any
            // response was assigned, or when no returned error is tagged UNAVAILABLE.
            var status: IdentityStatus = IdentityStatus.ServerInternalError
            if (e is ApolloNetworkException) {
                status = IdentityStatus.NetworkError
            } else if (response != null) {
                val errorList = response.errors
                if (!errorList.isNullOrEmpty()) {
                    // One error whose extensions hold errorType UNAVAILABLE is enough. For
                    // example, two errors, one tagged with another value and one tagged
                    // UNAVAILABLE, still give ServerUnavailableError.
                    val isServerUnavailable = errorList.any { error ->
                        error.extensions?.get("errorType") == "UNAVAILABLE"
                    }
                    if (isServerUnavailable) {
                        status = IdentityStatus.ServerUnavailableError
                    }
                }
            }
            Result(status, null, null)
        }
    }

    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }
}

/*
 * Asks the GraphQL backend whether a handle is free and folds every outcome into a Result holding
 * a status and an optional alert. The query is built once from the handle at construction.
 * checkAvailability sends it through the user agent's GraphQL repository and picks a status by
 * which union branch is non-null. An ApolloException is converted into a network, unavailable or
 * internal-error status, so it never reaches the caller.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus as HandleAvailabilityStatus

class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    private val query = UpiHandleAvailabilityQuery(handle)

    suspend fun checkAvailability(): Result {
        // This is declared outside try so the catch block can still read the server errors when
        // the response arrived but dataAssertNoErrors threw.
        var response: ApolloResponse<UpiHandleAvailabilityQuery.Data>? = null
        try {
            response = userAgent.graphQLRepository.query(query)
            val success = response.dataAssertNoErrors.upiHandleAvailability
            // The available branch is checked first. If neither branch is set, including a null
            // field, the result is Unknown with the typename logged.
            return when {
                success?.onUPIHandleAvailable != null -> Result(HandleAvailabilityStatus.Ok, null)
                success?.onUPIHandleUnavailableError != null -> {
                    Result(HandleAvailabilityStatus.UnavailableError, success.onUPIHandleUnavailableError?.alert?.alertFields)
                }
                else -> {
                    Log.e(LOG_TAG, "Unknown typename: ${success?.__typename}")
                    Result(HandleAvailabilityStatus.Unknown, null)
                }
            }
        } catch (e: ApolloException) {
            Log.e(LOG_TAG, "ApolloException ${e.localizedMessage}")
            // The default is ServerInternalError. A network exception overrides it. Otherwise it
            // is overridden only when a returned error carries errorType "UNAVAILABLE". If the
            // query itself threw, response is null and the default stands.
            var status = HandleAvailabilityStatus.ServerInternalError
            if (e is ApolloNetworkException) {
                status = HandleAvailabilityStatus.NetworkError
            } else if (response != null) {
                // the server flags an unavailable service through the error extensions
                val errors = response.errors
                if (!errors.isNullOrEmpty()) {
                    if (errors.any { it.extensions?.get("errorType") == "UNAVAILABLE" }) {
                        status = HandleAvailabilityStatus.ServerUnavailableError
                    }
                }
            }
            return Result(status, null)
        }
    }

    /**
     * alert is non-null only for UnavailableError.
     */
    data class Result(
        val status: HandleAvailabilityStatus,
        val alert: AlertFields?
    )

    companion object {
        private const val LOG_TAG = "nf_CheckHandleAvailabilityRequest"
    }
}

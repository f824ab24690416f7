package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleModerationError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleUnavailableError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleValidationError
import com.netflix.nfgsdk.internal.playeridentity.IdentityStatus

/**
 * Sets the player's handle to handleId. Every ApolloException becomes an IdentityStatus in the
 * returned Result instead of being thrown.
 */
class SetHandleRequest(private val userAgent: UserAgent, private val handleId: String) {

    private val mutation = SetHandleMutation(handleId)

    data class Result(
        val status: IdentityStatus,
        val handle: SetHandleMutation.HandleData?,
        val alert: AlertFields?,
    )

    suspend fun execute(): Result {
        // Declared outside the try so the catch can read the GraphQL errors when mutate returned
        // but dataAssertNoErrors threw.
        var response: ApolloResponse<SetHandleMutation.Data>? = null
        return try {
            response = userAgent.graphQLRepository.mutate(mutation)
            val metric = response.dataAssertNoErrors().payload

            // A null payload has a null typename and falls through to Unknown.
            when (metric?.typename) {
                SetHandleSuccess.type.name -> {
                    // Only success carries a handle. The error kinds carry only the server's
                    // alert.
                    Result(IdentityStatus.Ok, metric.success?.handle, null)
                }

                SetHandleModerationError.type.name -> {
                    Result(IdentityStatus.ModerationError, null, metric.moderationError?.alert?.alertFields)
                }

                SetHandleUnavailableError.type.name -> {
                    Result(IdentityStatus.UnavailableError, null, metric.unavailableError?.alert?.alertFields)
                }

                SetHandleValidationError.type.name -> {
                    Result(IdentityStatus.ValidationError, null, metric.validationError?.alert?.alertFields)
                }

                else -> {
                    Log.warn(TAG, "Unknown typename: ${metric?.typename}")
                    Result(IdentityStatus.Unknown, null, null)
                }
            }
        } catch (e: ApolloException) {
            Log.warn(TAG, "ApolloException ${e.localizedMessage}")

            // Any non-network Apollo failure defaults to this status unless the errors below say
            // otherwise.
            var status: IdentityStatus = IdentityStatus.ServerInternalError
            if (e is ApolloNetworkException) {
                status = IdentityStatus.NetworkError
            } else if (response != null) {
                val errorList = response.errors
                if (!errorList.isNullOrEmpty()) {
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

/*
 * Sends a mutation asking the server to set an id to expectedId for the given HttpStack, then
 * checks the reply before reporting. The reply's __typename picks the branch, and the value of the
 * chosen SystemMetricsLogger call becomes the result. Apollo exceptions are turned into error
 * results directly.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SetIdMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingError as ErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack
import com.netflix.nfgsdk.internal.graphql.data.type.SetIdInput
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingSuccess as SuccessType

class SystemMetrics(
    private val client: GraphQlClient,
    private val expectedId: String,
    private val stack: HttpStack) {

    /** [updateId] under the name the social screens call (as SettingUpdateOperation). */
    suspend fun execute() = updateId()

    suspend fun updateId(): NetflixResult<SocialOperationResult> {
        return try {
            val response = client.mutate(SetIdMutation(
                SetIdInput(
                expectedId,
                stack
            )
            ))
            val setIdResponse = response.dataAssertNoErrors().setId
            // Only the success and privacy-update error type names are recognised, and any other
            // type name gives -6301 with a fixed message.
            when (setIdResponse.__typename) {
                SuccessType.type().name -> {
                    val newId = setIdResponse.success?.id
                    // Success needs a non-null id equal to expectedId, so a null id or a different
                    // one is reported as error -1 even though the server signalled success.
                    when {
                        newId == null -> {
                            SystemMetricsLogger.error(
                                -1,
                                "Success but setting id response from server is null"
                            )
                        }
                        newId != expectedId -> {
                            SystemMetricsLogger.error(
                                -1,
                                "Success but setting id response from server is different than expected"
                            )
                        }
                        else -> SystemMetricsLogger.success(newId)
                    }
                }
                ErrorType.type().name -> {
                    SystemMetricsLogger.error(-6301, setIdResponse.error?.message)
                }
                else -> {
                    SystemMetricsLogger.error(-6301, "unknown error response from server")
                }
            }
        } catch (ex: ApolloException) {
            // Unlike the presence fetchers, no response is read here, so the code depends on the
            // exception type alone: -7 for a network failure and -1 for any other Apollo failure.
            val errorCode = if (ex is ApolloNetworkException) { //could not get response
                -7
            } else {
                -1
            }
            NetflixResult.withError(errorCode, ex.localizedMessage)
        }

    }
}

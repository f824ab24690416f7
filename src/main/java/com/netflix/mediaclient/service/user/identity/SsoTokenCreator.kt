/*
 * Asks the server for an SSO token with one GraphQL mutation and returns a Result instead of
 * letting any Exception escape. As a suspend function it runs on whatever dispatcher the caller
 * uses. dataAssertNoErrors throws when the response has errors or no data, so such replies join
 * network failures in the catch. The catch logs the exception, records a mobile games error event
 * and returns a null token.
 */
package com.netflix.mediaclient.service.user.identity

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.CreateSsoTokenMutation

class SsoTokenCreator(private val client: GraphQLClient) {
    suspend fun createSsoToken(): Result {
        return try {
            val response = client.mutate(CreateSsoTokenMutation())
            val ssoToken = response.dataAssertNoErrors.createSSOToken
            val status = StatusConstants.OK
            Result(ssoToken, status)
        } catch (e: Exception) {
            Log.error(TAG, e.localizedMessage ?: "", e)
            // A network exception gives NETWORK_ERROR; anything else, server errors included,
            // gives UNKNOWN.
            val status = when (e) {
                is ApolloNetworkException -> NetflixStatus(StatusCode.NETWORK_ERROR)
                else -> StatusConstants.UNKNOWN
            }
            val cl = ErrorOccurred(
                ErrorType.identity,
                com.netflix.cl.model.game.mobile.Error(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    false,
                    null
                )
            )
            Logger.logEvent(cl)
            Result(null, status)
        }
    }

    companion object {
        private const val TAG = "nf_sso_CreateSSOTokenRequest"
    }

    /**
     * On success status is OK; after a caught exception token is null and status is NETWORK_ERROR
     * or UNKNOWN.
     */
    data class Result(val token: String?, val status: Status)
}

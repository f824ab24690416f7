/*
 * Fetches one game's login configuration with a GraphQL query on an IO coroutine and reports the
 * result to the listener. requestLoginConfig builds the query and passes the response data to
 * handleResponse. That method checks for the data, its ngpLoginConfiguration and its countries, in
 * that order. Any missing part yields onFailure with the bad-response status; otherwise
 * onLoginConfig receives the whole data object. Thrown exceptions go through handleFailure, which
 * logs an analytics sign-in failure event before calling onFailure.
 */
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Requests the NGP login configuration for a game and reports the result to a [Listener].
 * @param graphClient graph-client
 */
class NgpLoginConfigFetcher(
    private val context: Context,
    val graphClient: GraphQLClient,
    val gameId: String?,
    val sessionId: String,
    private val listener: Listener
) {

    companion object {
        private const val TAG = "nf_loginConfig"

        /**
         * Takes the fetcher as a parameter because companion functions reach the private listener
         * only through an instance.
         */
        private fun handleResponse(fetcher: NgpLoginConfigFetcher, data: NgpLoginConfigurationQuery.Data?) {
            if (data == null) {
                Log.e(TAG, "NgpLoginConfigurationResponse is missing data")
                fetcher.listener.onFailure(StatusConstants.NGP_LOGIN_CONFIG_BAD_RESPONSE)
                return
            }
            if (data.ngpLoginConfiguration == null) {
                Log.e(TAG, "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration")
                fetcher.listener.onFailure(StatusConstants.NGP_LOGIN_CONFIG_BAD_RESPONSE)
                return
            }
            Log.d(TAG, "NgpLoginConfigurationResponse acquisitionLoginConfiguration=${data.ngpLoginConfiguration}")
            // The configuration alone is not enough: a null countries list is also reported as a
            // bad response.
            data.countries?.let {
                fetcher.listener.onLoginConfig(data)
            } ?: run {
                Log.e(TAG, "NgpLoginConfigurationResponse are missing in countries")
                fetcher.listener.onFailure(StatusConstants.NGP_LOGIN_CONFIG_BAD_RESPONSE)
            }
        }

        private fun handleFailure(fetcher: NgpLoginConfigFetcher, status: Status) {
            Log.e(TAG, "NgpSSOLoginRequest: onFailure ${status}")
            // Records the status code's name and its numeric value as a string, always tagged with
            // the password auth type.
            Logger.logEvent(
                SignedInFailedWithErrors(
                    ErrorDetails(
                        status.statusCode.name, status.statusCode.value
                            .toString(), null, null, null
                    ),
                    AuthType.password
                )
            )
            fetcher.listener.onFailure(status)
        }
    }

    fun requestLoginConfig() {
        // The scope is not kept, so each call launches its own independent query, and listener
        // callbacks run on an IO dispatcher thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // The id gets a "Game:" prefix, so gameId "123" becomes "Game:123" and a null
                // gameId becomes "Game:null".
                val request = NgpLoginConfigurationQuery("Game:$gameId", sessionId)
                val ngpLoginConfigurationApolloResponse = graphClient.query(request)
                val ngpLoginConfigurationResponse = ngpLoginConfigurationApolloResponse.data

                // Because this runs inside the try, an exception thrown by a listener callback is
                // also caught and turns into an onFailure call.
                handleResponse(this@NgpLoginConfigFetcher, ngpLoginConfigurationResponse)
            } catch (exception: Exception) {
                Log.e(TAG, "Exception ${exception.getLocalizedMessage()}")

                var statusCode =
                    StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE

                // Only Apollo network failures map to NETWORK_ERROR; any other exception counts as
                // a bad response.
                if (exception is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }

                handleFailure(this@NgpLoginConfigFetcher, NetflixStatus(statusCode))
            }
        }
    }

    interface Listener {
        fun onLoginConfig(data: NgpLoginConfigurationQuery.Data)

        fun onFailure(status: Status)
    }
}

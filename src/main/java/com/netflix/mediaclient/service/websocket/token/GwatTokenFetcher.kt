/*
 * Requests a gaming web socket access token through a GraphQL mutation that sends the nonce given
 * at construction, and turns the response or any Apollo exception into a GwatResult instead of
 * throwing. The response is dispatched on its typename. The success type yields the token and the
 * base64 nonce. The failure type maps the server's reason to a status code, and any other typename
 * becomes UNKNOWN. The fetcher keeps no state besides the client and the nonce, so fetch can be
 * called more than once.
 */
package com.netflix.mediaclient.service.websocket.token

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.CreateGamingWebSocketAccessTokenSuccessType
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType

/**
 * GWAT is a Gaming Web Socket Access Token. Token issued by GraphQl endpoint in response to a
 * [WebsocketAccessTokenMutation] request.
 */
internal class GwatTokenFetcher(private val client: GraphQLClient, private val nonce: String) {

    suspend fun fetch(): GwatResult {
        return try {
            // Suspends until the mutation completes, sending the constructor's nonce as the
            // mutation input at normal request priority.
            val response = client.mutate(WebsocketAccessTokenMutation(nonce), RequestPriority.NORMAL)
            // A missing data block or a missing mutation field returns an UNKNOWN failure at once,
            // before any typename check.
            val data = response.data?.ngpCreateGamingWebSocketAccessToken
                ?: return GwatResult.Failure(StatusCode.UNKNOWN, "network response null")
            // The result is resolved by the GraphQL typename of the returned object.
            when (data.__typename) {
                CreateGamingWebSocketAccessTokenSuccessType.type.name ->
                    if (data.onNGPCreateGamingWebSocketAccessTokenSuccess != null) {
                        // The nonce in the result is the base64 field returned by the server, not
                        // the nonce that was sent.
                        GwatResult.Success(
                            data.onNGPCreateGamingWebSocketAccessTokenSuccess!!.gamingWebSocketAccessToken,
                            data.onNGPCreateGamingWebSocketAccessTokenSuccess!!.nonceB64
                        )
                    } else {
                        // The typename reports success but the success fragment is absent, so this
                        // is reported as an internal error.
                        GwatResult.Failure(
                            StatusCode.INTERNAL_ERROR,
                            "response onNGPCreateGamingWebSocketAccessTokenSuccess null"
                        )
                    }
                NGPCreateGamingWebSocketAccessTokenFailure.type.name ->
                    if (data.onNGPCreateGamingWebSocketAccessTokenFailure != null) {
                        // Only three known reasons get dedicated status codes, and any other
                        // reason is reported as UNKNOWN with the reason included in the message.
                        when (data.onNGPCreateGamingWebSocketAccessTokenFailure!!.reason) {
                            RequestResourceLocationType.PASSPORT_INVALID -> GwatResult.Failure(
                                StatusCode.WEBSOCKET_GWAT_INVALID_PASSPORT,
                                "gwat request with invalid credentials"
                            )

                            RequestResourceLocationType.FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN -> GwatResult.Failure(
                                StatusCode.WEBSOCKET_GWAT_FAILED_TO_CREATE,
                                "gwat creation failure"
                            )

                            RequestResourceLocationType.UNEXPECTED_INTERNAL_FAILURE -> GwatResult.Failure(
                                StatusCode.INTERNAL_ERROR,
                                "gwat failure at server"
                            )

                            else -> GwatResult.Failure(
                                StatusCode.UNKNOWN,
                                "gwat failure unknown error code ${data.onNGPCreateGamingWebSocketAccessTokenFailure!!.reason}"
                            )
                        }
                    } else {
                        GwatResult.Failure(
                            StatusCode.INTERNAL_ERROR,
                            "response onNGPCreateGamingWebSocketAccessTokenFailure null"
                        )
                    }
                else -> GwatResult.Failure(
                    StatusCode.UNKNOWN,
                    "GraphQl response unknown type"
                )
            }
        } catch (graphQlException: ApolloException) {
            // Network-level Apollo exceptions become NETWORK_ERROR and every other Apollo
            // exception becomes INTERNAL_ERROR. Exceptions outside ApolloException are not caught
            // here.
            GwatResult.Failure(
                when (graphQlException) {
                    is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                    else -> StatusCode.INTERNAL_ERROR
                },
                "gwat exception ${graphQlException.message}"
            )
        }
    }
}

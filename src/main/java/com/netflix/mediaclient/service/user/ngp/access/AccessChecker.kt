/*
 * Asks the GraphQL backend whether access is allowed and turns the answer into a GameAccessResult.
 * The mutation is built once per instance from the metric name and value plus the game play
 * session id, and checkAccess runs it on the IO dispatcher with the stored token. parseResult
 * decodes a usable reply by its __typename. Errors become either a forced-logout Access result,
 * when the server marks the call unauthenticated, or a GameAccessResult.Error carrying a network
 * or internal status code.
 */
package com.netflix.mediaclient.service.user.ngp.access

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.social.DateParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusWithCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccessResult
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.NetworkErrorMapper
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDenied
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessGranted
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMetricIds
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMetricValue
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLResponses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class AccessChecker(
    private val userAgent: UserAgent,
    private val token: String,
    metricName: String,
    metricValue: String?
) {
    companion object {
        /**
         * Starts with status OK and every data field null, then fills only the fields for the
         * branch matching the result's __typename. It always returns an Access and passes
         * cacheHint through unchanged. An unknown typename yields status UNEXPECTED_RESPONSE with
         * all data fields null.
         */
        fun parseResult(
            it: NgpCheckAccessMutation.AccessResult,
            cacheHint: String
        ): GameAccessResult {
            var responseStatus: Status = CommonStatus.OK
            var handle: String? = null
            var key: String? = null
            var ids: GameAccessResult.Access.Ids? = null
            var networkInfo: GameAccessResult.Access.Network? = null
            var balance: Double? = null

            when (it.__typename) {
                NGPAccessGranted.type.name -> {
                    val metrics = it.onAccessGranted
                    handle = metrics?.details?.value
                    balance = metrics?.score
                    val metric = metrics?.metric
                    // A granted metric is either a plain value, stored as key, or a collector
                    // identifier and profile id, stored as ids. Any other metric typename leaves
                    // both null.
                    if (metric != null) {
                        when (metric.__typename) {
                            NGPMetricValue.type.name -> {
                                key = metric.metric?.value
                            }

                            NGPMetricIds.type.name -> {
                                ids = GameAccessResult.Access.Ids(
                                    metric.collector?.identifier?.rawValue,
                                    metric.collector?.profile?.id
                                )
                            }
                        }
                    }
                }

                NGPAccessDenied.type.name -> {
                    val network = it.onAccessDenied!!
                    // Only one moderation kind is kept, checked in the order ban, suspension,
                    // warning. For example, a message carrying both a suspension and a warning
                    // becomes Suspend. The suspension end date is parsed only when until is a
                    // String; otherwise Suspend gets null.
                    val moderation = network.moderation?.message?.let { message ->
                        when {
                            message.ban != null -> ModerationMessage.Ban()
                            message.suspension != null -> ModerationMessage.Suspend(
                                (message.suspension!!.until as? String)?.let { until ->
                                    Date(DateParser.parseToMillis(until))
                                }
                            )

                            message.warning != null -> ModerationMessage.Warning(
                                message.warning!!.text
                            )

                            else -> null
                        }
                    }
                    // Denied results carry the server status code, the info description and the
                    // moderation in Network, while handle, key, ids and balance stay null.
                    networkInfo = GameAccessResult.Access.Network(
                        network.status.code,
                        network.info?.description,
                        moderation
                    )
                }

                else -> {
                    responseStatus = CommonStatus.UNEXPECTED_RESPONSE
                }
            }

            return GameAccessResult.Access(
                responseStatus,
                cacheHint,
                handle,
                key,
                ids,
                networkInfo,
                balance
            )
        }
    }

    /**
     * Built at construction, so every checkAccess call on this instance sends the same arguments,
     * including the session id as it was when the checker was created.
     */
    val checkAccessMutation = NgpCheckAccessMutation(
        metricName,
        metricValue,
        NetflixPlatformProvider.gamePlaySessionId
    )

    suspend fun checkAccess(): GameAccessResult = withContext(Dispatchers.IO) {
        // Declared outside the try so the catch block can inspect the errors of a response that
        // arrived but failed. It stays null when executeMutation itself throws.
        var response: ApolloResponse<NgpCheckAccessMutation.Data>? = null
        try {
            response = userAgent.graphQLRepository.executeMutation(
                mutation = checkAccessMutation,
                authToken = token
            )
            // dataAssertNoErrors throws an ApolloException when the response has GraphQL errors or
            // no data. A null accessResult is turned into one too, so every bad reply ends in the
            // same catch.
            return@withContext parseResult(
                it = response.dataAssertNoErrors.accessResult
                    ?: throw DefaultApolloException(),
                cacheHint = GraphQLResponses.getCacheHint(response)
            )
        } catch (e: ApolloException) {
            Log.e("nf_gameAccess", "ApolloException ${e.localizedMessage} cause: ${e.cause}")

            val errorResponse = response
            // Only an error whose extensions errorType is UNAUTHENTICATED forces logout. This
            // check needs a received response, so a failure thrown before any response never takes
            // this branch.
            val metric = if (errorResponse != null && errorResponse.errors?.any {
                    it.extensions?.get("errorType") == "UNAUTHENTICATED"
                } == true) {
                // FORCE_LOGOUT = unauthenticated
                val status = StatusWithCode(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
                return@withContext GameAccessResult.Access(
                    status,
                    GraphQLResponses.getCacheHint(errorResponse),
                    null,
                    null,
                    null
                )
            } else {
                // Example: a null accessResult throws DefaultApolloException with no
                // UNAUTHENTICATED error, and it is not a network exception, so it maps to
                // INTERNAL_ERROR.
                if (e is ApolloNetworkException) {
                    NetworkErrorMapper.toStatusCode(e)
                } else {
                    StatusCode.INTERNAL_ERROR
                }
            }
            Log.i("nf_gameAccess", "NgpCheckAccessRequest status: $metric")
            // The cache hint is included only when a response was received; when executeMutation
            // threw, it is null.
            return@withContext GameAccessResult.Error(
                StatusWithCode(metric),
                errorResponse?.let { GraphQLResponses.getCacheHint(it) }
            )
        }
    }
}

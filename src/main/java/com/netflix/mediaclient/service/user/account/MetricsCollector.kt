/*
 * Fetches the current account over GraphQL and returns a refresh result with a status code and, on
 * success, the mapped account data. Every failure goes through errorResult, which logs an identity
 * error event and returns null data.
 */
package com.netflix.mediaclient.service.user.account

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SquareImageSize
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import kotlin.coroutines.cancellation.CancellationException

/**
 * Requests the current account data through GraphQL.
 */
class MetricsCollector(private val graphQLClient: GraphQLClient) {
    /**
     * Refreshes the account data of the current user.
     *
     * @return OK with the account data, or an error status without data
     */
    suspend fun refreshAccount(): UserAgent.RefreshAccountResult {
        return try {
            // The profile icon size in the query comes from the 320 square image measurement,
            // converted through safeValueOf.
            val query = AccountQuery(ProfileIconSize.safeValueOf(SquareImageSize.SIZE_320.measurement))
            // If the response has GraphQL errors, dataAssertNoErrors throws, and the generic catch
            // below reports INTERNAL_ERROR.
            val metricsWrapped = (graphQLClient.query(query)).dataAssertNoErrors as AccountQuery.Data
            // The result is null when either the account or its fields are missing, and that case
            // takes the INTERNAL_ERROR branch.
            val metricData = metricsWrapped.account?.accountFields
            if (metricData != null) {
                UserAgent.RefreshAccountResult(StatusCode.OK, AccountMapper.toAccountData(
                    metricData
                ))
            } else {
                errorResult(StatusCode.INTERNAL_ERROR)
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow a cancelled
            // coroutine would be logged and reported as a failed refresh.
            throw e
        } catch (e: Exception) {
            Log.e("nf_refreshaccountrequest", e.localizedMessage ?: "Refresh Failed.", e)
            // Only ApolloNetworkException maps to NETWORK_ERROR. A failed cast on the response
            // data, for example, becomes INTERNAL_ERROR.
            errorResult(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR)
        }
    }

    companion object {
        // Logs the failure as an identity error event and wraps the status without data.
        private fun errorResult(status: StatusCode): UserAgent.RefreshAccountResult {
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(status.value.toString(), status.name, null, null, null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
            return UserAgent.RefreshAccountResult(status,null)
        }
    }
}

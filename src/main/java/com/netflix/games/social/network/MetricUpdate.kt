/*
 * Sends the player's identity to the server as one PlayerIdentityMutation and turns the reply into
 * a NetflixResult. Null inputs become absent fields rather than explicit nulls. Failures are
 * mapped in two phases, sending and then reading the data; both map ApolloNetworkException to -7
 * and any other ApolloException to -1, each with the exception's message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.PlayerModel
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerIdentityMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

internal class MetricUpdate(
    private val client: GraphQlClient,
    private val model: PlayerModel,
    private val profileUcid: String?,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        val operation = try {
            val status = PlayerIdentityServiceStatus(
                name = Optional.presentIfNotNull(profileUcid),
                profileId = Optional.presentIfNotNull(model.currentProfileUcid),
                handleName = Optional.presentIfNotNull(model.handle),
                settings = Optional.presentIfNotNull(model.settings),
                avatarViewId = Optional.presentIfNotNull(model.avatarUrl)
            )
            client.mutate(PlayerIdentityMutation(status))
        } catch (e: ApolloException) {
            val code = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            return NetflixResult.withError(code, e.localizedMessage)
        }

        return try {
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, and
            // the catch below maps that to a code.
            val data = operation.dataAssertNoErrors
            // A reply without a metric object is an error even though the request itself
            // succeeded.
            val metric = data.metric ?: return NetflixResult.withError(-1, "Empty response from server")

            // The if/else is the value of the try. Only ok == true counts as success and carries
            // model.ucid; false or null gives error -6401 with no message.
            if (metric.status.ok == true){
                SystemMetricsLogger.success(model.ucid)
            }else{
                SystemMetricsLogger.error(-6401, null)
            }


        } catch (e: ApolloException) {
            val code = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(code, e.localizedMessage)
        }
    }
}

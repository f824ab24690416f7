/*
 * Sends a GraphQL mutation that carries one friend id as the playerId input, and turns the outcome
 * into a NetflixResult. submit makes the call, then branches on the typeName of the returned
 * result to choose a success or an error code. failure maps any ApolloException thrown along the
 * way to -7 for network failures and -1 for anything else.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendIdMutation
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendIdFailure
import com.netflix.nfgsdk.internal.graphql.data.type.IFtlTarget
import com.netflix.nfgsdk.internal.graphql.data.type.ResponseDelivery
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLogMarker

/**
 * A class to run the friend id mutation on the server and map its typed result
 */
class FriendIdSubmitter(
    private val client: GraphQLClient,
    private val friendId: String,
) {
    /** [submit] under the name the social screens call (as ValidationRequest). */
    suspend fun execute() = submit()

    /**
     * Every branch returns early. Only a null data.result reaches the empty-response error at the
     * end.
     */
    suspend fun submit(): NetflixResult<SocialOperationResult> {
        val response: ApolloResponse<RemoveFriendMutation.Data>
        // The call and the response reading are in separate try blocks, but an ApolloException
        // from either one goes through failure.
        try {
            val input = VolleyLogMarkerLogMarker(playerId = friendId)
            val mutation = FriendIdMutation(input = input)
            response = client.mutate(mutation)
        } catch (e: ApolloException) {
            return failure(e)
        }

        try {
            val data = response.dataAssertNoErrors()
            data.result?.let {
                when (it.typeName) {
                    IFtlTarget.type.name -> {
                        // A missing valid block and a valid block with a null friendsId both lead
                        // to the -1 error below.
                        if (it.valid?.friendsId != null) {
                            return SystemMetricsLogger.success(it.valid?.friendsId!!)
                        }
                        return SystemMetricsLogger.error(-1, "Null friends id response from server")
                    }
                    ResponseDelivery.type.name -> {
                        // Code -6103 is passed with the server's message, which may be null.
                        return SystemMetricsLogger.error(-6103, it.error?.message)
                    }
                    FriendIdFailure.type.name -> {
                        // Code -6109 is used both for this typed failure and for any unrecognised
                        // type name, so callers can't tell these two cases apart by the code
                        // alone.
                        return SystemMetricsLogger.error(-6109, it.diagnostic?.message)
                    }
                    else -> {
                        return SystemMetricsLogger.error(-6109, "unknown error response from server")
                    }
                }
            }
        } catch (e: ApolloException) {
            return failure(e)
        }
        return NetflixResult.withError(-1, "Empty response from server")
    }

    /**
     * For example, a connection failure raised as ApolloNetworkException gives -7 with its
     * localized message, and any other ApolloException gives -1.
     */
    private fun failure(e: ApolloException): NetflixResult<SocialOperationResult> =
        NetflixResult.withError(
            if (e is ApolloNetworkException) -7 else -1,
            e.localizedMessage,
        )
}

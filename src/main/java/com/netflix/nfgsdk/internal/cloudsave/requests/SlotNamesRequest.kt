/*
 * Lists the names of the cloud-save slots with one GraphQL query. It returns either the mapped
 * error code or the name list, each paired with the response message.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithMessage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery as SlotNamesQuery

class SlotNamesRequest(
    private val userAgent: UserAgent,
    private val sessionId: String,
) {
    suspend fun fetchNames(): ResultWithMessage<List<String>> {
        val response = userAgent.graphQLRepository.query(
            SlotNamesQuery(),
            sessionId = sessionId
        )
        GraphQLResponses.errorCode(response)?.let {
            return ResultWithMessage(NetflixResult.withError(it), GraphQLResponses.message(response))
        }

        // Reached only when the response carries no error code. An empty slot list yields an empty
        // name list.
        val slots = response.dataAssertNoErrors.slots()
        val message = GraphQLResponses.message(response)
        val names = slots.map { it.name() }
        return ResultWithMessage(
            NetflixResult.withData(names),
            message
        )
    }
}

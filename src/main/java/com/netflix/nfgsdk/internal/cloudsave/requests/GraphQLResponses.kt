package com.netflix.nfgsdk.internal.cloudsave.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.impl.errorMessage

/**
 * What the slot requests read of a response; hands on to the in-build helpers of
 * nfgsdk.internal.graphql.impl.
 */
internal object GraphQLResponses {
    /** -3 for a permission denial, -1 for errors or no data, else null. */
    fun <D : Operation.Data> errorCode(response: ApolloResponse<D>): Int? =
        com.netflix.nfgsdk.internal.graphql.impl.errorCode(response)

    /** The first GraphQL error's message, null when there is none. */
    fun <D : Operation.Data> message(response: ApolloResponse<D>): String? = errorMessage(response)

    /** Whether the backend refused the request as made with no player selected (permission denied). */
    fun <D : Operation.Data> isPlayerNotSelected(response: ApolloResponse<D>): Boolean =
        com.netflix.nfgsdk.internal.graphql.impl.hasPermissionDenied(response)
}

/** The slot requests send their session id as the request uuid. */
internal suspend fun <D : Query.Data> GraphQLClient.query(query: Query<D>, sessionId: String): ApolloResponse<D> =
    query(query, requestUuid = sessionId)

/** Callers name [NgpProgressGetSlotIdsQuery.Data.ngpProgress_slots] slots(). */
internal fun NgpProgressGetSlotIdsQuery.Data.slots(): List<NgpProgressGetSlotIdsQuery.Slot> = ngpProgress_slots

/** Callers name a slot's [NgpProgressGetSlotIdsQuery.Slot.slotClientId] name(). */
internal fun NgpProgressGetSlotIdsQuery.Slot.name(): String = slotClientId

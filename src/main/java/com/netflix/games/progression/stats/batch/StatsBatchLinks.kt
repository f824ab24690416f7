package com.netflix.games.progression.stats.batch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.netflix.games.ResultHolder
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome

// The names StatsBatch sends the batch and reads the submit stats mutation's reply by, handed on
// to the GraphQL client and the reply's fields.

/** The older name of [ResultHolder]: a result tagged with its request's trace id. */
internal typealias TaggedResult<T> = ResultHolder<T>

/** Callers name the user agent's [UserAgent.graphQLRepository] getGraphQLRepository(). */
internal fun UserAgent.getGraphQLRepository(): GraphQLClient = graphQLRepository

/**
 * Sends [mutation] with [priority] for the profile [campaign] (the stats' campaign is their
 * profile guid); [tag] goes as the request's id.
 */
internal suspend fun <M : Mutation.Data> GraphQLClient.execute(
    mutation: Mutation<M>,
    priority: RequestPriority,
    tag: String?,
    campaign: String,
): ApolloResponse<M> = mutate(mutation, priority, profileGuid = campaign, requestUuid = tag)

/** Apollo's [ApolloResponse.dataAssertNoErrors]: throws on GraphQL errors or missing data. */
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors

/** One outcome per submitted stat, in the stats' order. */
internal val SubmitStatsBatchMutation.Data.results: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>
    get() = ngpStat_submitStatValuesAsInts

internal val SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt.submitStatResult: StatOutcome
    get() = statOutcome

/** The stat's aggregated value after the submit; null unless the submit succeeded. */
internal val StatOutcome.aggregatedStat: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess?
    get() = onNGPStat_SubmitStatValueAsIntSuccess

internal val StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess.statName: String
    get() = statDefinitionName

internal val StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess.value: Int
    get() = aggregatedStatValue

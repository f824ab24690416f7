package com.netflix.games.progression.stats.fetch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome

// The names StatsFetcher reads the aggregated stat value query's reply by, handed on to its fields.

/** Apollo's [ApolloResponse.dataAssertNoErrors]: throws on GraphQL errors or missing data. */
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors

/** The outcome of the stat asked for. */
internal val GetAggregatedStatValueQuery.Data.stat: AggregatedStatOutcome?
    get() = ngpStat_aggregatedStatValue?.aggregatedStatOutcome

internal val AggregatedStatOutcome.typeName: String
    get() = __typename

internal val AggregatedStatOutcome.statFragment: AggregatedStatOutcome
    get() = this

internal val AggregatedStatOutcome.onAggregatedStat: AggregatedStatOutcome.OnNGPStat_StatValueSuccess?
    get() = onNGPStat_StatValueSuccess

internal val AggregatedStatOutcome.OnNGPStat_StatValueSuccess.name: String
    get() = statDefinitionName

internal val AggregatedStatOutcome.OnNGPStat_StatValueSuccess.value: Int
    get() = aggregatedStatValueAsInt

/*
 * Holds one GraphQL fragment result as immutable data: the __typename string plus three nullable
 * branch objects, one per outcome shape. Only the success branch carries values, a stat definition
 * name and an integer aggregate; the two error branches hold just their own type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AggregatedStatOutcome(
  val __typename: String,
  val onNGPStat_StatValueSuccess: OnNGPStat_StatValueSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_StatValueNotFoundError: OnNGPStat_StatValueNotFoundError?
) : Fragment.Data {
  data class OnNGPStat_StatValueSuccess(
    val statDefinitionName: String,
    val aggregatedStatValueAsInt: Int
  )

  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String
  )

  data class OnNGPStat_StatValueNotFoundError(
    val __typename: String
  )
}

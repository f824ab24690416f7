/*
 * Describes the GraphQL object type PinotPopularSearchesListSection, which implements the
 * interface held in PlayerStateEvent.type. The companion also builds private argument definitions
 * named first and after, with no further settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class LegacyNetflixAccessTokenGetEnd {
  companion object {
    private val firstArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val afterArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    val type: ObjectType = ObjectType.Builder("PinotPopularSearchesListSection")
      .interfaces(listOf(PlayerStateEvent.type))
        .build()
  }
}

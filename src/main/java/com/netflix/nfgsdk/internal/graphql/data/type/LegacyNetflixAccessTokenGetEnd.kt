package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGetEnd {
  companion object {
    private val firstArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()


    private val afterArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * The schema object PinotPopularSearchesListSection, declared as implementing both interface
     * types given; interfaces() accepts only InterfaceType values.
     */
    val popularSearchesListSection: ObjectType = ObjectType.Builder("PinotPopularSearchesListSection")
      .interfaces(listOf(ListSectionInterface.type, PlayerStateEvent.type))
        .build()
  }
}

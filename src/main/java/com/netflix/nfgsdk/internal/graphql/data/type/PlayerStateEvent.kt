/*
 * Holds the GraphQL interface type PinotEntityCollectionSection, built from its name alone. The
 * companion also builds private argument definitions named first and after, each from its name
 * only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class PlayerStateEvent {
  companion object {
    private val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").
        build()
    private val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").
        build()
    val type: InterfaceType = InterfaceType.Builder("PinotEntityCollectionSection").
        build()
  }
}

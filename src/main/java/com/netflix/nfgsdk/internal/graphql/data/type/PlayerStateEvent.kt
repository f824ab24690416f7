package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class PlayerStateEvent {
  companion object {
    /**
     * These argument names must match the schema's field arguments exactly. Only the interface
     * type below is exposed through type().
     */
    private val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").
        build()
    private val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").
        build()
    private val interfaceType: InterfaceType = InterfaceType.Builder("PinotEntityCollectionSection").
        build()
    fun type(): InterfaceType = interfaceType
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PlayerType {

  companion object {
    /**
     * One shared argument definition named "input", returned by argument().
     */
    private val inputArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Calls PlayerInterfaceType.type() once while this companion initialises, so that type must be
     * available then.
     */
    private val playerObjectDefinition = ObjectType.Builder("NGPPlayer")
        .interfaces(listOf(PlayerInterfaceType.type()))
        .build()

    fun objectType() = playerObjectDefinition
    fun argument() = inputArgumentDefinition
  }
}

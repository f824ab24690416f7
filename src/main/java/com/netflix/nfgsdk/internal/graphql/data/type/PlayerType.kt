/*
 * Keeps the player ObjectType and an argument definition named input on the companion. Both are
 * built once, so each call to argument() returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class PlayerType {
  companion object {
    private val inputArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()



    fun argument() = inputArgumentDefinition
    val type: ObjectType = ObjectType.Builder("NGPPlayer")
        .build()
  }
}

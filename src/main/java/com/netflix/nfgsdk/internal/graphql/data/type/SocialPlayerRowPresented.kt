/*
 * Holds Apollo descriptors for a GraphQL object type and for three of its field arguments, all
 * built once in the companion object and handed out through accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SocialPlayerRowPresented {
  companion object {
    /**
     * Each definition is built once and reused, so every accessor call returns the same instance.
     */
    private val sectionVersionDef: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

    private val firstDef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "first").build()

    private val afterDef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "after").build()


    fun firstArgument(): CompiledArgumentDefinition = firstDef

    fun sectionVersionArgument(): CompiledArgumentDefinition = sectionVersionDef

    fun afterArgument(): CompiledArgumentDefinition = afterDef
    /**
     * Reads PlayerStateEvent.type and BaseSection.type when the companion first initializes.
     */
    val type: ObjectType = ObjectType.Builder(name = "PinotListSection").interfaces(listOf(PlayerStateEvent.type, BaseSection.type)).build()
  }
}

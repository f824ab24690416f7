package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class PinotListSection {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Argument definitions hold only a name. Each is built once and reused on every call.
     */
    private val sectionVersionDef: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

    private val firstDef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "first").build()

    private val afterDef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "after").build()

    /**
     * Declares three interfaces. Building them here initializes those types' companions first.
     */
    val type: ObjectType = ObjectType.Builder(name = "PinotListSection").interfaces(listOf(PinotEntityCollectionSection.type, PinotBaseSection.type)).build()

    fun firstArgument(): CompiledArgumentDefinition = firstDef

    fun sectionVersionArgument(): CompiledArgumentDefinition = sectionVersionDef

    fun afterArgument(): CompiledArgumentDefinition = afterDef
  }

  /**
   * Every method forwards to the companion, so both routes return the same shared instances.
   */
  class Accessors internal constructor() {
    fun sectionVersionArgument(): CompiledArgumentDefinition =
        PinotListSection.sectionVersionArgument()

    fun afterArgument(): CompiledArgumentDefinition = PinotListSection.afterArgument()

    fun firstArgument(): CompiledArgumentDefinition = PinotListSection.firstArgument()
  }
}

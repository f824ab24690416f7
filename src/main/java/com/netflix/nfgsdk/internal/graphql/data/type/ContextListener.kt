package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Interface object UnifiedEntity
 */
class ContextListener {
  companion object {
    /**
     * A standalone definition of the argument named params; it is not attached to the interface
     * built below.
     */
    private val params: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("params").build()


    fun argumentDefinition(): CompiledArgumentDefinition = params
    /**
     * Built once and shared by every interfaceType() caller.
     */
    val type: InterfaceType = InterfaceType.Builder("UnifiedEntity").build()

    /**
     * ArgumentDefinition maps the argument params
     * to the corresponding GraphQL [CompiledArgumentDefinition] schema definition.
     */
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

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

    /**
     * Built once and shared by every interfaceType() caller.
     */
    private val unifiedEntity: InterfaceType = InterfaceType.Builder("UnifiedEntity").build()

    /**
     * ArgumentDefinition maps the argument params
     * to the corresponding GraphQL [CompiledArgumentDefinition] schema definition.
     */
    fun argumentDefinition(): CompiledArgumentDefinition = params

    /**
     * InterfaceType maps the GraphQL interface UnifiedEntity
     * to the corresponding GraphQL [InterfaceType] schema definition.
     */
    fun interfaceType(): InterfaceType = unifiedEntity

  }
}

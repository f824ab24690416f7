package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB74427_PinotVerticalClipModuleTileEntityTreatment
 */
class CpuFrequencyMetricsCollectorInitializer {
  companion object {
    private val verticalClipModuleTile: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").apply {
      // Implements EntityTreatmentInterface and Command; the builder only adds interfaces here and
      // declares no fields.
      interfaces(listOf(EntityTreatmentInterface.interfaceType(),
          Command.interfaceType()))
    }.build()

    /**
     * ObjectType maps the GraphQL type AB74427_PinotVerticalClipModuleTileEntityTreatment
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = verticalClipModuleTile

  }
}

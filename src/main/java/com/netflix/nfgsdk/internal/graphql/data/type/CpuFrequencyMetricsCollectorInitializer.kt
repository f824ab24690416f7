package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB74427_PinotVerticalClipModuleTileEntityTreatment
 */
class CpuFrequencyMetricsCollectorInitializer {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").apply {
      // Implements EntityTreatmentInterface and Command; the builder only adds interfaces here and
      // declares no fields
    }.build()
  }
}

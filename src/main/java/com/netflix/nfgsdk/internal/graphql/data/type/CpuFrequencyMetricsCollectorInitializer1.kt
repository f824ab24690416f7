package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB74427_PinotVerticalClipGridWithModuleSectionTreatment
 */
class CpuFrequencyMetricsCollectorInitializer1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment").apply {
      // Implements only SectionTreatmentInterface, so fragments on that interface match it; no
      // other interfaces are declared
      interfaces(listOf(BaseSectionTreatment.type))
    }.build()
  }
}

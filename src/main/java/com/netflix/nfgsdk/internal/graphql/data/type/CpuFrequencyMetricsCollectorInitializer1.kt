package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB74427_PinotVerticalClipGridWithModuleSectionTreatment
 */
class CpuFrequencyMetricsCollectorInitializer1 {
  companion object {
    private val verticalClipGridWithModuleSection: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment").apply {
      // Implements only SectionTreatmentInterface, so fragments on that interface match it; no
      // other interfaces are declared.
      interfaces(listOf(SectionTreatmentInterface.interfaceType()))
    }.build()

    /**
     * ObjectType maps the GraphQL type AB74427_PinotVerticalClipGridWithModuleSectionTreatment
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = verticalClipGridWithModuleSection

  }
}

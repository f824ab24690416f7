package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayStop {
  public companion object Metric {
    /**
     * Declares only the SectionTreatment interface, which is read when this companion initializes.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEclipseSmallSectionTreatment")
        .interfaces(listOf(SectionTreatment.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

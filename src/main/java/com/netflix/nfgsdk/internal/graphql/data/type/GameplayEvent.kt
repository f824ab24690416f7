package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayEvent {
  public companion object Metric {
    /**
     * Calling SectionTreatment.Metric.type() here initializes that companion before this type is
     * built.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEclipseMediumGamesSectionTreatment")
        .interfaces(listOf(SectionTreatment.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeEnd {
  public companion object Metric {
    /**
     * Declares only the SectionTreatment interface, and the instance is built once and reused.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment")
        .interfaces(listOf(SectionTreatment.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

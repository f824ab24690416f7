package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetDeepLinkContextEnd {
  public companion object Metric {
    /**
     * Declares three interfaces. Each listed companion's type() runs once, while this companion
     * initializes.
     */
    private val type: ObjectType = ObjectType.Builder("PinotPlayGameBillboardEntityTreatment")
        .interfaces(listOf(EntityTreatment.Metric.type(), HighlightedEntityTreatment.Metric.type(),
        Command.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayStart {
  public companion object Metric {
    /**
     * Declares the EntityTreatment and Command interfaces, and initializes both companions when
     * this one initializes.
     */
    private val type: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment")
        .interfaces(listOf(EntityTreatment.Metric.type(), Command.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

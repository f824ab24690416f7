package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamerProfileIdAccess {
  public companion object Metric {
    /**
     * Declares only the EntityTreatment interface, which is read when this companion initializes.
     */
    private val type: ObjectType = ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment")
        .interfaces(listOf(EntityTreatment.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}

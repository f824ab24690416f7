package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PerformanceTraceReported {
  companion object {
    /**
     * Listing both interfaces makes this object count as implementing each, so fragments on either
     * interface can apply to it.
     */
    private val objectType =
        ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment")
            .interfaces(listOf<InterfaceType>(endSession.type(),
                Command.type())).build()

    fun type(): ObjectType = objectType
  }
}

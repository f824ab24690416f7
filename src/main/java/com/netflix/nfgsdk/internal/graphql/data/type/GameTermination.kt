package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameTermination {
  public companion object Metric {
    /**
     * Schema object type "PinotOrientationMetadata", built once and shared by every type() call.
     */
    private val type: ObjectType = ObjectType.Builder("PinotOrientationMetadata").build()

    public fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetDeepLinkContextStart {
  public companion object Metric {
    /**
     * Plain object type with no interfaces, and one instance shared by all callers.
     */
    private val type: ObjectType = ObjectType.Builder("PinotPlaybackButton").build()

    public fun type(): ObjectType = type
  }
}

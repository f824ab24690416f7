package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class VideoTextEvidence {
  public companion object {
    /**
     * This is an interface, not an object type, so only concrete types listing it can match it.
     */
    public val type: InterfaceType = InterfaceType.Builder("VideoTextEvidence").build()
  }
}

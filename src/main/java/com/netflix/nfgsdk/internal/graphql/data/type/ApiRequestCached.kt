package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiRequestCached {
  public companion object Type {
    /**
     * Reads BaseInterface and PlayerStateEvent types, so those initialize first.
     */
    public val creatorHomeSection: ObjectType = ObjectType.Builder("PinotCreatorHomeSection")
        .interfaces(listOf(BaseInterface.Type.type,
        PlayerStateEvent.Type.type)).build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class BridgeMessageReceived {
  public companion object Type {
    /**
     * Implements BaseInterface and ItemSectionInterface, read when this companion initializes.
     */
    public val singleItemSection: ObjectType = ObjectType.Builder("PinotSingleItemSection")
        .interfaces(listOf(BaseInterface.Type.type,
        ItemSectionInterface.Type.type)).build()
  }
}

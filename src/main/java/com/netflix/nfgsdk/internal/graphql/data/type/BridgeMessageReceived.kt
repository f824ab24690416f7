/*
 * Declares a named schema object type implementing the interface type that BaseSection holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class BridgeMessageReceived {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotSingleItemSection")
        .interfaces(listOf(BaseSection.type)).build()
  }
}

/*
 * Declares a named schema object type implementing the interface type that BridgeMessage holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiBase {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotDefaultGamesSdkHomePage")
        .interfaces(listOf(BridgeMessage.type)).build()
  }
}

/*
 * Declares one named schema interface type with no other members, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class BridgeMessageDirection {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("UPIHandleError").build()
  }
}

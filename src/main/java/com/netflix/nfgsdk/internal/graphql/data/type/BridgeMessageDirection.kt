package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class BridgeMessageDirection {
  public companion object Type {
    /**
     * Interface type; the name string must match the schema exactly.
     */
    public val handleError: InterfaceType = InterfaceType.Builder("UPIHandleError").build()
  }
}

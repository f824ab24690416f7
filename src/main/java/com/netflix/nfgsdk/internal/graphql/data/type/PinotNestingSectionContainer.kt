package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotNestingSectionContainer {
  public companion object {
    /**
     * An interface descriptor, not an object type; no super-interfaces are declared.
     */
    public val type: InterfaceType = InterfaceType.Builder("PinotNestingSectionContainer")
        .build()
  }
}

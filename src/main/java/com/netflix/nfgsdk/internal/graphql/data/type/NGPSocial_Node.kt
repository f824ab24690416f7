package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPSocial_Node {
  companion object {
    /**
     * The interface is registered as NGPSocial_Node, not as a plain Node.
     */
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_Node").build()
  }
}

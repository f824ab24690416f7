package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPEnforcement {
  /**
   * The object represents the NGPEnforcement GraphQL Interface Type.
   */
  companion object {
    /**
     * Interface type; object types that implement it list it through their interfaces() call.
     */
    val type: InterfaceType = InterfaceType.Builder("NGPEnforcement").build()
  }
}

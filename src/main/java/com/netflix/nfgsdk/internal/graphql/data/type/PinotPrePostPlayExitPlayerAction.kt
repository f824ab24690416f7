package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayExitPlayerAction {
  /**
   * The object represents the PinotPrePostPlayExitPlayerAction GraphQL Type.
   */
  companion object {
    /**
     * Declares no interfaces; the type name string must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("PinotPrePostPlayExitPlayerAction").build()
  }
}

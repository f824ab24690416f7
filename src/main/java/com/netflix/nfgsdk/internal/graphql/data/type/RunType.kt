/*
 * Declares the UPIHandleValidationError object schema type as implementing the interface held by
 * BridgeMessageDirection.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.InterfaceType


class RunType {
  /**
   * The object represents the UPIHandleValidationError GraphQL Type.
   */
  companion object {
    /**
     * The interface list holds a single entry.
     */
    val type: ObjectType = ObjectType.Builder("UPIHandleValidationError")
        .interfaces(listOf(BridgeMessageDirection.type)).build()
  }
}

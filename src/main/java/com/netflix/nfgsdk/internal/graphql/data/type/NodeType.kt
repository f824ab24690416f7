/*
 * Declares the GraphQL interface type NGPSocial_Node with no parent interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NodeType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_Node").build()
  }
}

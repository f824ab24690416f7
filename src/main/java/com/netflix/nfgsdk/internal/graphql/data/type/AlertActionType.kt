/*
 * Exposes the compiled GraphQL object type UPIHandleAvailable as schema metadata, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertActionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleAvailable").build()
  }
}

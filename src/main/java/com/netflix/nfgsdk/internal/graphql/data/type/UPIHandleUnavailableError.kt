/*
 * Declares the GraphQL object type UPIHandleUnavailableError as a plain object implementing no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class UPIHandleUnavailableError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleUnavailableError")
        .build()
  }
}

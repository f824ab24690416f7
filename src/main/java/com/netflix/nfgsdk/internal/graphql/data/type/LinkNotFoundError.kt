/*
 * Holds the Apollo object descriptor for NGPLinks_LinkNotFoundError, declared without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LinkNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkNotFoundError").build()
  }
}

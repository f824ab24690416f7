/*
 * Exposes a named Apollo object type descriptor with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SourceCodeReference {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UPIHandleUnavailable").build()
  }
}

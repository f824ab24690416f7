/*
 * Holds a single Apollo object type descriptor, built by name without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatDbRecord {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "UPIHandleConfiguration").build()
  }
}

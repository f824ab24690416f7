/*
 * Exposes one schema object type descriptor, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ParseError {
  companion object {
    val type: ObjectType = ObjectType.Builder("GrowthSupportUrl").build()
  }
}

/*
 * Exposes the schema object type NGPLinks_GenerateLinkSuccess as one shared ObjectType with no
 * declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object NGPLinks_GenerateLinkSuccess
 */
class ControlledInputStream {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
  }
}

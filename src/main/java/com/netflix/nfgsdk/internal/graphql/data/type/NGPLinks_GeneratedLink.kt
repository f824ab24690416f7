package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * NGP links generated link
 */
class NGPLinks_GeneratedLink {
  companion object {
    /**
     * Object type with no interfaces, named NGPLinks_GeneratedLink in the schema.
     */
    val type: ObjectType = ObjectType.Builder("NGPLinks_GeneratedLink").build()
  }
}

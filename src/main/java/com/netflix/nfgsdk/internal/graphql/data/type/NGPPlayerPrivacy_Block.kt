package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_Block {
  companion object {
    /**
     * This string is the schema's type name with the underscore included, and it differs from the
     * class name.
     */
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Block").build()
  }
}

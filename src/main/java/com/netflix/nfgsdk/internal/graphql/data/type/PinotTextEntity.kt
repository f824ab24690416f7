package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextEntity {
  companion object {
    /**
     * This string is the schema's type name, which differs from the class name.
     */
    val type: ObjectType = ObjectType.Builder("PinotTextEntity").build()
  }
}

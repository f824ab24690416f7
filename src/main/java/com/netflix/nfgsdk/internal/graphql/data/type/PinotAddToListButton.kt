package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAddToListButton {
  companion object {
    /**
     * Object type with no interfaces, named PinotAddToListButton in the schema.
     */
    val type: ObjectType = ObjectType.Builder("PinotAddToListButton").build()
  }
}

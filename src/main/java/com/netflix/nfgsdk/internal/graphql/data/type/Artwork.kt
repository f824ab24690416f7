package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * An artwork of an entity, as selected by artwork(params: ...) { url key }.
 */
class Artwork {
  companion object {
    val type: ObjectType = ObjectType.Builder("Artwork").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ParseError {
  companion object {
    /**
     * Built once with no interfaces; the schema sees only the name "GrowthSupportUrl".
     */
    private val objectType = ObjectType.Builder("GrowthSupportUrl").build()

    fun type(): ObjectType = objectType
  }
}

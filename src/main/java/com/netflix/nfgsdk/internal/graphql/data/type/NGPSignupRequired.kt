package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupRequired {
  companion object {
    /**
     * Object type with no interfaces, named NGPSignupRequired in the schema.
     */
    val type: ObjectType = ObjectType.Builder("NGPSignupRequired").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LoginSuccess {
  companion object {
    /**
     * Object type with no interfaces, named LoginSuccess in the schema.
     */
    val type: ObjectType = ObjectType.Builder("LoginSuccess").build()
  }
}

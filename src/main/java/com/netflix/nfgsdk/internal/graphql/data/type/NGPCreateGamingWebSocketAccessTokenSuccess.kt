package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class NGPCreateGamingWebSocketAccessTokenSuccess {
  companion object {
    /**
     * Object type with no declared interfaces, matched by this schema name.
     */
    val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build()
  }
}

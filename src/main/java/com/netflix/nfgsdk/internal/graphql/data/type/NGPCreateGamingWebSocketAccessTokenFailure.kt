/*
 * Holds the schema object type descriptor, built once, whose typename matches the class name
 * exactly.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPCreateGamingWebSocketAccessTokenFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenFailure").build()
  }
}

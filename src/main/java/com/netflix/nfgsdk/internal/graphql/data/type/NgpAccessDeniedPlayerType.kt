/*
 * Exposes a GraphQL object type descriptor through a companion, built from its schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpAccessDeniedPlayerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedPlayer").build()
  }
}

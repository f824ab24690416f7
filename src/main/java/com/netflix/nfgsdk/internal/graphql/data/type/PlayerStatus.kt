/*
 * Holds the GraphQL object type SubGame, built once from its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubGame").
        build()
  }
}

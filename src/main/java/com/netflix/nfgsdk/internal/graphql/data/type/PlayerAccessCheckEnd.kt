/*
 * Keeps the GraphQL object type PinotPrePostPlayCountdownButton in a companion value, built once
 * from its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheckEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownButton").
        build()
  }
}

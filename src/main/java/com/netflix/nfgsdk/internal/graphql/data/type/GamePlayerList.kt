/*
 * Holds the Apollo ObjectType for GraphQL type SSOTokenNotRenewed, built without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamePlayerList {
  public companion object {
    val type: ObjectType = ObjectType.Builder("SSOTokenNotRenewed").build()
  }
}

/*
 * Holds the Apollo compiled descriptor that names the GraphQL object type GameModerationResponse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GameModerationResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GameModerationResponse").build()
  }
}

/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPLeaderboard_EntryEdge.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboard_EntryEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryEdge").build()
  }
}

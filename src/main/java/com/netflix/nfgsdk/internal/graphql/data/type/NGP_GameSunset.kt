/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGP_GameSunset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGP_GameSunset {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGP_GameSunset").build()
  }
}

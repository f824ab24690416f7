package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Authenticator {
  public companion object Type {
    /**
     * No interfaces are declared; only exact type conditions match this type.
     */
    public val leaderboardEntry: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()
  }
}

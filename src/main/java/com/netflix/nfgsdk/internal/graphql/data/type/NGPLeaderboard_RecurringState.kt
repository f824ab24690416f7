package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboard_RecurringState {
  public companion object {
    /**
     * Name-only object descriptor; no interfaces are declared for this type.
     */
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState")
        .build()
  }
}

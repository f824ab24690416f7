package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPAchievement_Unlocked {
  public companion object {
    /**
     * Name-only descriptor; the underscored name must match the schema type name.
     */
    public val type: ObjectType = ObjectType.Builder("NGPAchievement_Unlocked")
        .build()
  }
}

/*
 * Defines the GraphQL union NGPAchievement_Status, whose possible types are the descriptors of
 * NGPAchievementLocked and NGPAchievementUnlockedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPAchievement_Status {
  public companion object {
    public val type: UnionType = UnionType("NGPAchievement_Status",
        NGPAchievementLocked.type,
        NGPAchievementUnlockedType.type)
  }
}

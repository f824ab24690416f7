package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Data of the achievement fragment: the achievement's name, its definition (may be null) and its
 * status, each read through its own fragment.
 */
public data class Achievement(
  public val name: String,
  public val definition: Definition?,
  public val status: Status,
) : Fragment.Data {
  public data class Definition(
    public val __typename: String,
    public val achievementDefinition: AchievementDefinition,
  )

  public data class Status(
    public val __typename: String,
    public val achievementStatus: AchievementStatus,
  )
}

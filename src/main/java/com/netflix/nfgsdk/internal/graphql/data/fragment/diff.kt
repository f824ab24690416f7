/*
 * Holds an achievement fragment result: a required name and status, plus an optional definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class Achievement(
  @get:JvmName("getMetric")
  public val name: String,
  @get:JvmName("diff")
  public val definition: Definition?,
  @get:JvmName("putMetric")
  public val status: Status,
) : Fragment.Data {
  public override fun toString(): String =
      "Achievement(name=$name, definition=$definition, status=$status)"

  /**
   * Pairs the object's __typename with AchievementDefinition fragment data. The definition field
   * is nullable in Achievement, so a whole definition may be absent.
   */
  public data class Definition(
    @get:JvmName("CompositeMetrics")
    public val __typename: String,
    @get:JvmName("putMetric")
    public val achievementDefinition: AchievementDefinition,
  ) {
    public override fun toString(): String =
        "Definition(__typename=${__typename}, achievementDefinition=$achievementDefinition)"

    public companion object {
      public const val diff: Int = 8
    }
  }

  /**
   * Same typename-plus-fragment shape as Definition, but status is non-null in Achievement, so
   * every Achievement carries one.
   */
  public data class Status(
    @get:JvmName("getMetric")
    public val __typename: String,
    @get:JvmName("CompositeMetrics")
    public val achievementStatus: AchievementStatus,
  ) {
    public override fun toString(): String =
        "Status(__typename=${__typename}, achievementStatus=$achievementStatus)"

    public companion object {
      public const val getMetric: Int = 8
    }
  }
}

/*
 * Lists the achievement fields read from a response as Apollo compiled selections: __typename
 * first, then either the unlocked or the locked field set, chosen by that type name. The two
 * private lists are declared above __root because object properties initialize top to bottom, and
 * a list declared later would still be null when __root is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled selections for an achievement, split by its unlocked and locked variants.
 */
object AchievementStatusSelections {
  /**
   * Read only when __typename is exactly NGPAchievement_Unlocked; unlockedAt is declared non-null,
   * while markedReadAt may be null.
   */
  private val unlockedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "unlockedAt",
          type = DateTimeType.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "markedReadAt",
          type = DateTimeType.type,
        ).build()
      )

  private val lockedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "isHidden",
          type = GraphQLBoolean.type.notNull(),
        ).build()
      )

  /**
   * Example: a node whose __typename is NGPAchievement_Locked matches only the second fragment, so
   * isHidden is read and unlockedAt and markedReadAt are skipped.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Unlocked",
          possibleTypes = listOf(
            "NGPAchievement_Unlocked",
          )
        ).selections(unlockedSelections).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Locked",
          possibleTypes = listOf(
            "NGPAchievement_Locked",
          )
        ).selections(lockedSelections).build()
      )
}

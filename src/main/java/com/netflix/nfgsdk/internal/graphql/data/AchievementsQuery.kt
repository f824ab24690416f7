/*
 * Defines the variable-free GraphQL query that fetches the achievements list, for use with the
 * Apollo runtime. Apollo sends either document() or id(), reads the response "data" object into
 * Data through adapter(), and uses rootField() with its selections to walk the same shape for
 * caching. Each list entry carries its __typename next to the parsed achievement fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AchievementsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AchievementsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement

class AchievementsQuery : Query<AchievementsQuery.Data> {
  override fun name(): String = "Achievements"

  override fun document(): String = Document.text()

  /**
   * Fixed operation identifier that Apollo can send with persisted queries in place of the full
   * document text.
   */
  override fun id(): String = "4561eab1-b795-4e82-8767-b99884dd8663"

  override fun adapter(): Adapter<Data> = AchievementsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type,
      )
      .selections(AchievementsQuerySelections.__root)
      .build()

  // The query takes no variables.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * The query holds no state, so any two instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val ngpAchievements: List<NgpAchievement>,
  ) : Query.Data

  /**
   * __typename and the achievement fragment are both read from the same JSON object of each list
   * item.
   */
  data class NgpAchievement(
    val __typename: String,
    val achievement: Achievement,
  )

  companion object Document {
    /**
     * The text must hold every fragment reached from the query, including achievementDefinition
     * and achievementStatus that achievement spreads, or the server cannot resolve them.
     */
    fun text() =
      "query Achievements { ngpAchievements { __typename ...achievement } }  fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt lockedSortOrder }  fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }  fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"
  }
}

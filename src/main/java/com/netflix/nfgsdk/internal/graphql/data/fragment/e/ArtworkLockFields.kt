/*
 * Describes, as Apollo compiled selections, the fields read for one achievement definition: title,
 * locked and unlocked descriptions, two icon URLs, a creation time and a sort order. The list is
 * built once, when the object is first used, and is exposed unchanged as __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.EventListener

object AchievementDefinitionSelections {
  /**
   * title and both descriptions are notNull, so the response must carry them. The icon URLs,
   * createdAt and lockedSortOrder are nullable and may come back as null.
   */
  private val lockFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lockedDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lockedIconUrl",
        type = EventListener.type
      ).build(),
      CompiledField.Builder(
        name = "unlockedDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unlockedIconUrl",
        type = EventListener.type
      ).build(),
      CompiledField.Builder(
        name = "createdAt",
        type = DateTimeType.type
      ).build(),
      CompiledField.Builder(
        name = "lockedSortOrder",
        type = GraphQLInt.type
      ).build()
    )

  val __root: List<CompiledSelection> = lockFields
}

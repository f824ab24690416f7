/*
 * Lists the fields that the GamesAnalyticsConfig query reads: the ngpGamesAnalyticsConfig object,
 * returned under the alias settings, with its id, its value and a details object that holds one
 * more value.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGamesAnalyticsConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGamesAnalyticsConfigDetails

/**
 * Compiled selection set of the GamesAnalyticsConfig query. Child lists come before the parents
 * that use them.
 */
public object GamesAnalyticsConfigSelections {
  private val detailsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field here is nullable, so id, value or details may each come back null without failing
   * the parse.
   */
  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = NGPGamesAnalyticsConfigDetails.type
    ).selections(detailsFields).build()
  )

  /**
   * Because of the alias, the parsed data carries this object under settings rather than
   * ngpGamesAnalyticsConfig.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpGamesAnalyticsConfig",
      type = NGPGamesAnalyticsConfig.type
    ).alias("settings").selections(settingsFields).build()
  )
}

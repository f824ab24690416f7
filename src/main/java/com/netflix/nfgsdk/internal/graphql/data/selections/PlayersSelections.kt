package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ActiveAtType
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupResult
import com.netflix.nfgsdk.internal.graphql.data.type.Presence
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceApp
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * Selection tree for the ngpPlayers query. Nested lists are declared above their users because
 * object properties initialize in order.
 */
object PlayersSelections {
  /**
   * Both fields are nullable.
   */
  private val typeAndTitle: List<CompiledSelection> = listOf(CompiledField.Builder(name = "type",
      type = AppType.Companion.type,
    ).build(),
CompiledField.Builder(name = "title",
      type = GraphQLString.Companion.type,
    ).build())

  /**
   * Every presence field is nullable, and app brings its own nested selection.
   */
  private val statusFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "status",
      type = PresenceStatus.Companion.type,
    ).build(),
CompiledField.Builder(name = "activeAt",
      type = ActiveAtType.Companion.type,
    ).build(),
CompiledField.Builder(name = "app",
      type = PresenceApp.Companion.type,
    ).selections(typeAndTitle).build(),
CompiledField.Builder(name = "isPlayingSameGame",
      type = GraphQLBoolean.Companion.type,
    ).build())

  /**
   * Only id is non-null. A player may come back with no presence at all.
   */
  private val playerFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.Companion.type.notNull(),
    ).build(),
CompiledField.Builder(name = "presence",
      type = Presence.Companion.type,
    ).selections(statusFields).build())

  /**
   * Holds the same field as valueOnly, but is used under the not-found error.
   */
  private val valueField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = GraphQLString.Companion.type,
    ).build())

  /**
   * playerId is non-null even on an error, so each failed entry still carries the id it concerns.
   */
  private val notFoundFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.Companion.type.notNull(),
    ).build(),
CompiledField.Builder(name = "playerId",
      type = GraphQLID.Companion.type.notNull(),
    ).build(),
CompiledField.Builder(name = "localizedDescription",
      type = LocalizedString.Companion.type,
    ).selections(valueField).build())

  /**
   * Holds the same field as valueField, but is used under the lookup error.
   */
  private val valueOnly: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = GraphQLString.Companion.type,
    ).build())

  /**
   * Has the same shape as notFoundFields. It is used only when __typename is NGPPlayerLookupError.
   */
  private val lookupErrorFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.Companion.type.notNull(),
    ).build(),
CompiledField.Builder(name = "playerId",
      type = GraphQLID.Companion.type.notNull(),
    ).build(),
CompiledField.Builder(name = "localizedDescription",
      type = LocalizedString.Companion.type,
    ).selections(valueOnly).build())

  /**
   * Each result is a player or one of two error types. __typename picks the fragment whose fields
   * are filled, and the others stay absent.
   */
  private val playerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.Companion.type.notNull(),
    ).build(),
CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(playerFields).build(),
CompiledFragment.Builder(
      typeCondition = "NGPPlayerNotFoundError",
      possibleTypes = listOf("NGPPlayerNotFoundError")
    ).selections(notFoundFields).build(),
CompiledFragment.Builder(
      typeCondition = "NGPPlayerLookupError",
      possibleTypes = listOf("NGPPlayerLookupError")
    ).selections(lookupErrorFields).build())

  /**
   * Entries are non-null, but the list itself may be null. userIds is passed as-is, with no
   * wrapping in a list.
   */
  private val players: List<CompiledSelection> = listOf(CompiledField.Builder(name =
          "ngpPlayers",
         type = PlayerLookupResult.Companion.type.notNull().list()  ,
    ).arguments(listOf(CompiledArgument.Builder(QueryType.Companion.playersArgument).value(CompiledVariable("userIds")).build())).selections(playerFragments).build())

  @JvmStatic
  fun root(): List<CompiledSelection> = players
}

/*
 * Describes the response shape of a presence lookup for several players at once. The root field
 * ngpPlayers passes the userIds variable as its playerIds argument and returns a list whose
 * entries are told apart by __typename. A found player carries its id and presence. The two error
 * types carry the requested playerId and a localized description. Small leaf lists are defined
 * first and nested upward into playerFragments and then players, which matches the order in which
 * Kotlin initializes them.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceAppType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCountingInputStream
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_App
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object NgpPlayersPresenceQuerySelections {
  /**
   * These are the fields of the app inside a presence. Both are nullable, so an app may report
   * neither a type nor a title.
   */
  private val typeAndTitle: List<CompiledSelection> = listOf(CompiledField.Builder(name = "type",
      type = NgpPresenceAppType.type,
    ).build(),
CompiledField.Builder(name = "title",
      type = GraphQLString.type,
    ).build())

  /**
   * These are the presence details. Every field here is nullable, so a presence object may come
   * back with any subset of status, activeAt, app and isPlayingSameGame.
   */
  private val statusFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "status",
      type = PresenceStatus.type,
    ).build(),
CompiledField.Builder(name = "activeAt",
      type = DateTimeType.Companion.type,
    ).build(),
CompiledField.Builder(name = "app",
      type = NGPPresence_App.type,
    ).selections(typeAndTitle).build(),
CompiledField.Builder(name = "isPlayingSameGame",
      type = GraphQLBoolean.type,
    ).build())

  /**
   * A found player needs only id. presence is nullable, and when it is present it is read with
   * statusFields.
   */
  private val playerFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.type.notNull(),
    ).build(),
CompiledField.Builder(name = "presence",
      type = PlayerPresence.type,
    ).selections(statusFields).build())

  private val valueField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = GraphQLString.type,
    ).build())

  /**
   * This is the shape of NGPPlayerNotFoundError. The non-null playerId links the error back to the
   * id that was requested, and the description text is read through its value field.
   */
  private val notFoundFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
CompiledField.Builder(name = "playerId",
      type = GraphQLID.type.notNull(),
    ).build(),
CompiledField.Builder(name = "localizedDescription",
      type = LocalizedString.type,
    ).selections(valueField).build())

  private val valueOnly: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = GraphQLString.type,
    ).build())

  /**
   * NGPPlayerLookupError reads the same three fields as the not-found case, but it nests its own
   * value selection list rather than sharing valueField.
   */
  private val lookupErrorFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
CompiledField.Builder(name = "playerId",
      type = GraphQLID.type.notNull(),
    ).build(),
CompiledField.Builder(name = "localizedDescription",
      type = LocalizedString.type,
    ).selections(valueOnly).build())

  /**
   * Each list entry is matched by __typename against three fragments, and each fragment has one
   * possible type. For example, an entry whose __typename is NGPPlayerNotFoundError is read only
   * with notFoundFields.
   */
  private val playerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.type.notNull(),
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
   * notNull().list() makes every entry non-null, while the list itself may be null. The single
   * argument binds Query.playerIds to the userIds variable.
   */
  private val players: List<CompiledSelection> = listOf(CompiledField.Builder(name =
          "ngpPlayers",
         type = DiskBasedCacheCountingInputStream.type.notNull().list()  ,
    ).arguments(listOf(CompiledArgument.Builder(Query.playerIds).value(CompiledVariable("userIds")).build())).selections(playerFragments).build())

  val __root: List<CompiledSelection> = players
}

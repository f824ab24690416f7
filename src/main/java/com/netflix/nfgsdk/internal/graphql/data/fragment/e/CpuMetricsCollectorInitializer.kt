/*
 * Selects a player's presence: its status, the app in use with that app's game, and the activeAt
 * time. Data flows outward from gameFieldSelections through gameSelections and presenceSelections
 * into __root, with each list wrapping the previous one as a field's subselection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_App
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus

object PresenceFieldsSelections {
  /**
   * gameId is required whenever a game is present, while title may be null.
   */
  private val gameFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = GraphQLID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    
    ).build(),
  )

  private val gameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game",
      type = GameType.type
    ).selections(gameFieldSelections).build(),
  )

  /**
   * Every field on the path from presence down to game is nullable, and status and activeAt are
   * nullable too; gameId is the only required field in this file.
   */
  private val presenceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PresenceStatus.type
    
    ).build(),
    CompiledField.Builder(
      name = "app",
      type = NGPPresence_App.type
    ).selections(gameSelections).build(),
    CompiledField.Builder(
      name = "activeAt",
      type = DateTimeType.type
    
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "presence",
      type = PlayerPresence.type
    ).selections(presenceSelections).build(),
  )
}

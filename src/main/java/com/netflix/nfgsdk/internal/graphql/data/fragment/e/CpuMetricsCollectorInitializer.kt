package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcher
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceType
import com.netflix.nfgsdk.internal.graphql.data.type.StatusType

object CpuMetricsCollectorInitializer {
  /**
   * gameId is the only notNull field here, so a game that is present must always carry an ID,
   * while its title may be null.
   */
  private val gameFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = IdScalarType.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = NetworkDispatcherNetworkDispatcherListener.type
    
    ).build(),
  )

  private val gameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game",
      type = GameType.type
    ).selections(gameFieldSelections).build(),
  )

  private val presenceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = StatusType.type
    
    ).build(),
    CompiledField.Builder(
      name = "app",
      type = AppType.type
    ).selections(gameSelections).build(),
    CompiledField.Builder(
      name = "activeAt",
      type = NetworkDispatcher.type
    
    ).build(),
  )

  /**
   * Presence selection: status, the app's game and activeAt. Every level is nullable, so a
   * response with no app or no game is valid.
   */
  public val presence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "presence",
      type = PresenceType.type
    ).selections(presenceSelections).build(),
  )
}

/*
 * Describes, as a static tree of Apollo compiled selections, what is requested under
 * ngpCurrentPlatformGame: release status, sunset info, the trial status from the signup config,
 * and the game with its id, title, played flag and one artwork entry. Each leaf list is built
 * first and then attached to its parent with selections(), so the tree grows from the innermost
 * lists (sunsetFields, artworkFields) up to __root. Kotlin initialises object properties top to
 * bottom, so every list must be declared before the list that nests it, or the parent would read
 * null. No field here takes a query variable, and the only argument is a fixed artwork request.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameSunset
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Logger

/**
 * Compiled selection set for the ngpCurrentPlatformGame field.
 */
public object NgpCurrentPlatformGameQuerySelections {
  private val sunsetFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSunsetDate",
      type = DateTimeType.type,
    ).build(),
    CompiledField.Builder(
      name = "ngpDisplaySunsetWarning",
      type = GraphQLBoolean.type,
    ).build()
  )

  private val signupConfigFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameTrialStatus",
      type = NGP_GameTrialStatus.type,
    ).build()
  )

  /**
   * Only url and key are read from whichever artwork the server picks for the fixed arguments
   * given in gameFields.
   */
  private val artworkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type,
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type,
    ).build()
  )

  /**
   * gameId and hasBeenPlayed use notNull() and are the only non-nullable fields in this object;
   * every other field here, including the game itself, is declared nullable.
   */
  private val gameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = GraphQLInt.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type,
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Artwork.type,
    )
    .arguments(listOf(
      // Requests the app icon as WebP, closest match to 200 px wide.
      CompiledArgument.Builder(
        GameType.paramsDefinition()
      ).value(mapOf<String, Any?>(
          "artworkType" to "APP_ICON",
          "format" to "WEBP",
          "dimension" to mapOf<String, Any?>(
              "width" to 200,
              "matchStrategy" to "CLOSEST",
              "scaleStrategy" to "DEFAULT",
          ),
        )).build(),
    ))
    .selections(artworkFields)
    .build(),
    CompiledField.Builder(
      name = "hasBeenPlayed",
      type = GraphQLBoolean.type.notNull(),
    ).build()
  )

  private val platformGameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpReleaseStatus",
      type = GameReleaseStatus.type,
    ).build(),
    CompiledField.Builder(
      name = "ngpGameSunset",
      type = NGP_GameSunset.type,
    )
    .selections(sunsetFields)
    .build(),
    CompiledField.Builder(
      name = "ngpSignupConfig",
      type = Logger.type,
    )
    .selections(signupConfigFields)
    .build(),
    CompiledField.Builder(
      name = "game",
      type = GameType.type,
    )
    .selections(gameFields)
    .build()
  )

  private val currentPlatformGame: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlatformGame",
      type = PlatformGame.type,
    )
    .selections(platformGameFields)
    .build()
  )

  /**
   * __root is the entry point read from outside the object; it refers to currentPlatformGame, so
   * it holds the tree exactly as built above.
   */
  val __root: List<CompiledSelection> = currentPlatformGame
}

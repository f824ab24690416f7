/*
 * Builds the fixed field tree Apollo uses to read the response of a query that fetches games by
 * id. The lists are built from the bottom up. Six fragment selection lists are wrapped into
 * gameFragments. That list sits inside a Game fragment in gameNode, and gameNode becomes the
 * selection set of the top-level games field, which is exposed as __root. Kotlin runs these object
 * initializers in declaration order, so each list must stay declared above the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameInstallationInfoSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameDetailsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameTrailerSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameSummarySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.GameArtworkSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameBillboardSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object PinotGameDetailPageQuerySelections {
 /**
  * Reuses the root selection lists of six Game fragments, each under the same Game type condition.
  * __typename is requested with them so the runtime type of each response object can be matched
  * against those conditions.
  */
 private val gameFragments: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                        )
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameDetailsSelections.__root)
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameSummarySelections.__root)
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameBillboardSelections.__root)
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameTrailerSelections.__root)
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameInstallationInfoSelections.__root)
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(GameArtworkSelections.__root)
                        .build(),
        )

  /**
   * This is the selection for one game. __typename and unifiedEntityId are both declared non-null,
   * unlike the list around them. All other game data comes through the nested Game fragment.
   */
  private val gameNode: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull(),
        )
              .build(),
               CompiledField.Builder(name = "unifiedEntityId",
          type = GraphQLID.type.notNull(),
        )
              .build(),
               CompiledFragment.Builder(
                      typeCondition = "Game",
                      possibleTypes = listOf("Game")
                    ).selections(gameFragments)
            .build(),
        )

  /**
   * The games field is a nullable list of GameType. Its gameIds argument takes a list built from a
   * single operation variable, gameId, so a request with gameId set to one id sends a one-element
   * list. The alias is the same as the field name, so the response key stays games.
   */
  private val games: List<CompiledSelection> =
        listOf(CompiledField.Builder(name = "games",
          type = GameType.type.list(),
        )
              .alias("games")
      .arguments(listOf(CompiledArgument.Builder(Query.gameIds).value(listOf(CompiledVariable("gameId"))).build())).selections(gameNode).build())

  /**
   * The generated operation reads this as its entry point. It is the same list object as games.
   */
  val __root: List<CompiledSelection> = games
}

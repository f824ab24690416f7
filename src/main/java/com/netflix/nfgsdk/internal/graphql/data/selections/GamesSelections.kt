package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.FifthGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.FirstGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.FourthGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SecondGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SixthGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ThirdGameFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * Selection tree for the games query. Each list is declared before the one that nests it, because
 * object properties initialize in order.
 */
object GamesSelections {
 /**
  * All six fragments share the Game type condition, so for a Game result the fields of every
  * fragment are merged into the same object. __typename is needed to test the type conditions.
  */
 private val gameFragments: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.Companion.type.notNull()
                        )
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(FirstGameFragmentSelections.root())
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(SecondGameFragmentSelections.root())
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(ThirdGameFragmentSelections.root())
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(FourthGameFragmentSelections.root())
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(FifthGameFragmentSelections.root())
                        .build(),
                CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game"))
                        .selections(SixthGameFragmentSelections.root())
                        .build(),
        )

  /**
   * Every game node carries a non-null unifiedEntityId and __typename whether or not the Game
   * fragments match.
   */
  private val gameNode: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(name = "__typename",
          type = GraphQLString.Companion.type.notNull(),
        )
              .build(),
               CompiledField.Builder(name = "unifiedEntityId",
          type = GraphQLID.Companion.type.notNull(),
        )
              .build(),
               CompiledFragment.Builder(
                      typeCondition = "Game",
                      possibleTypes = listOf("Game")
                    ).selections(gameFragments)
            .build(),
        )

  /**
   * Neither the list nor its entries are marked non-null, so both may be null. The alias equals
   * the field name, so the response key stays "games".
   */
  private val games: List<CompiledSelection> =
        listOf(CompiledField.Builder(name = "games",
          type = Game.Companion.type.list(),
        )
              .alias("games")
      .arguments(listOf(CompiledArgument.Builder(QueryType.Companion.gamesArgument).value(listOf(CompiledVariable("gameId"))).build())).selections(gameNode).build())

  @JvmStatic
  fun root(): List<CompiledSelection> = games
}

/*
 * Describes, as a tree of Apollo compiled selections, which fields of a Game the GameSummary
 * fragment reads, so that the runtime can parse and cache a response against it. Child lists are
 * built first and passed to their parent field through selections(), and __root is what the
 * enclosing queries or fragments embed. Reading __root also initializes
 * GameContentAdvisorySelections and SubGameInfoSelections, and their own __root lists are captured
 * at that moment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SubGameInfoSelections
import com.netflix.nfgsdk.internal.graphql.data.type.EntityTag
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo } (Apollo 4 shape).
 */
public object GameSummarySelections {
  /**
   * tags is a nullable list of nullable EntityTag, and only the nullable displayName is read from
   * each tag. This list must stay above __root because object properties initialize top to bottom.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "displayName", type = GraphQLString.type).build()
  )

  /**
   * Both spreads have Game as their typeCondition and their only possible type, so for a Game
   * result their fields merge with the plain fields listed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "gameId", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "unifiedEntityId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tags", type = EntityTag.type.list()).selections(__tags).build(),
    CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game")).selections(GameContentAdvisorySelections.__root).build(),
    CompiledFragment.Builder(typeCondition = "Game", possibleTypes = listOf("Game")).selections(SubGameInfoSelections.__root).build()
  )
}

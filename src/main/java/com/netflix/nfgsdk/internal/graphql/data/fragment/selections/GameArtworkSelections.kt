package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of fragment GameArtwork on Game { artwork: artwork(params: $imageParamsForGamesIcon) { key url } } (Apollo 4 shape).
 */
public object GameArtworkSelections {
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "url", type = GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "artwork", type = Artwork.type).alias("artwork")
      .arguments(listOf(CompiledArgument.Builder(GameType.paramsDefinition()).value(CompiledVariable("imageParamsForGamesIcon")).build()))
      .selections(__artwork).build()
  )
}

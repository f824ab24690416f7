/*
 * Writes the game detail query's five variables into an object the caller has already opened: the
 * numeric game id, then four artwork parameter sets, each as a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkParams_InputAdapter
import java.io.IOException

public object PinotGameDetailPageQuery_VariablesAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PinotGameDetailPageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("gameId")
    // IntAdapter has no null form, so gameId must be set.
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("imageParamsForGamesIcon")
    // None of the four artwork sets is wrapped in nullable(), so each must be present; obj()
    // writes each through the same input adapter.
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForGamesIcon)
    writer.name("imageParamsForGamesBillboardBackground")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForGamesBillboardBackground)
    writer.name("imageParamsForLandscapeGamesBillboardBackground")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForLandscapeGamesBillboardBackground)
    writer.name("imageParamsForGamesTrailerStillImage")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForGamesTrailerStillImage)
  }
}

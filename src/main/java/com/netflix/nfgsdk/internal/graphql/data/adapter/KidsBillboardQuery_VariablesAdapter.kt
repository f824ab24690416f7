package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkParams_InputAdapter

/**
 * Writes $imageParamsForKidsBillboard, the artwork parameters of the billboard image.
 */
public object KidsBillboardQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: KidsBillboardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("imageParamsForKidsBillboard")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForKidsBillboard)
  }
}

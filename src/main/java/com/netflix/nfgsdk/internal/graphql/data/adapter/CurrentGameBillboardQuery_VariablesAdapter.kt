/*
 * Writes the one variable of CurrentGameBillboardQuery, its artwork parameters, into the open JSON
 * variables object; withDefaultValues is not consulted.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkParams_InputAdapter

/**
 * Writes $imageParamsForAnimatedGameBillboard, the artwork parameters of the hero image.
 */
public object CurrentGameBillboardQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CurrentGameBillboardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must equal the variable name declared by the query, or the server will not bind the
    // value.
    writer.name("imageParamsForAnimatedGameBillboard")
    // obj() wraps ArtworkParams_InputAdapter so the parameters are written inside their own begin
    // and end object pair.
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForAnimatedGameBillboard)
  }
}

/*
 * Turns a menu page query into its JSON variables: each of the nine variables is written under its
 * name, in a fixed order, by the Apollo adapter for its type. The cursors, versions and options
 * use adapters that accept null, while the counts and artwork settings use plain ones.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkParams_InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.SocialListBlocksEndAdapter
import java.io.IOException

/**
 * Writes the PinotGamesSdkMenuPageNewQuery variables as bare pairs inside an object the caller has already
 * opened.
 */
public object PinotGamesSdkMenuPageNewQuery_VariablesAdapter {
  /**
   * Every variable is written on each call, nulls included, and no beginObject or endObject is
   * issued here.
   */
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PinotGamesSdkMenuPageNewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("options")
    SocialListBlocksEndAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.options)
    writer.name("rows")
    // IntAdapter has no null form, so rows and cols must hold values.
    IntAdapter.toJson(writer, customScalarAdapters, value.rows)
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, value.cols)
    writer.name("rowCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rowCursor)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
    writer.name("pageVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageVersion)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
    writer.name("imageParamsForBoxart")
    // obj() wraps the artwork input adapter so each parameter set is written as a nested JSON
    // object.
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForAppIcon)
  }
}

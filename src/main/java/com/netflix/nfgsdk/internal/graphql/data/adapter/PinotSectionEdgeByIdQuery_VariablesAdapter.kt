/*
 * Writes the section-edge query's six variables into the variables object, each as a name followed
 * by its value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkParams_InputAdapter

/**
 * Writes the variables of PinotSectionEdgeByIdQuery in the order its document declares them; entityCursor and
 * sectionVersion are written as JSON null when absent.
 */
public object PinotSectionEdgeByIdQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PinotSectionEdgeByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("cols")
    // cols goes through IntAdapter, so it is written as a JSON number and cannot be null.
    IntAdapter.toJson(writer, customScalarAdapters, value.cols)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
    writer.name("sectionEdgeId")
    // sectionEdgeId is non-nullable and written with StringAdapter, unlike the two optional
    // strings before it.
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)
    writer.name("imageParamsForBoxart")
    // Both image parameter variables share one input adapter; obj() adds the braces, so each is
    // written as its own nested object, first boxart, then app icon.
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ArtworkParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
  }
}

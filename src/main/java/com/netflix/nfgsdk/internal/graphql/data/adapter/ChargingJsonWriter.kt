package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GridPageOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OptionsInputAdapter
import java.io.IOException

/**
 * Writes the GridPageOperation variables as bare pairs inside an object the caller has already
 * opened.
 */
public object ChargingJsonWriter {
  @JvmStatic
  @Throws(IOException::class)
  public fun write(
    writer: JsonWriter,
    `value`: GridPageOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("options")
    // A null options value is written as JSON null rather than left out.
    OptionsInputAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.options)
    writer.name("rows")
    // The rows and cols values are always written as plain integers.
    IntAdapter.toJson(writer, customScalarAdapters, value.rows)
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, value.cols)
    // Both cursors and both version strings are nullable and are written as null when absent, for
    // example on a first page request.
    writer.name("rowCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rowCursor)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
    writer.name("pageVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageVersion)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
    writer.name("imageParamsForBoxart")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForAppIcon)
  }
}

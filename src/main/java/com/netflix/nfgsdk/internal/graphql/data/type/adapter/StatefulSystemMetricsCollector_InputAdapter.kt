/*
 * Writes a StatefulSystemMetricsCollector as input JSON with one optional base field, serialized
 * as a nullable nested object through the entity-treatment base-input adapter. Parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.StatefulSystemMetricsCollector

public object StatefulSystemMetricsCollector_InputAdapter: Adapter<StatefulSystemMetricsCollector> {
  /**
   * Any parse attempt ends in IllegalStateException, because this type exists only for sending.
   */
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StatefulSystemMetricsCollector = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatefulSystemMetricsCollector,
  ) {
    // There are three cases: Absent omits base, Present(null) writes "base": null, and Present(x)
    // writes "base" followed by x's fields inside braces.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}

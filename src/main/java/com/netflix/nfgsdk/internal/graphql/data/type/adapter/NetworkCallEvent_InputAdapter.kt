/*
 * Writes a ConversationalCardTreatmentInput as input JSON containing at most one key, base, which
 * is serialized as a nested object through the entity-treatment base-input adapter. Reading one
 * back is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ConversationalCardTreatmentInput

public object NetworkCallEvent_InputAdapter: Adapter<ConversationalCardTreatmentInput> {
  /**
   * Any response parse routed to this adapter ends in IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationalCardTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationalCardTreatmentInput,
  ) {
    // Absent leaves the object empty, while Present(x) writes "base" followed by x's fields in
    // braces. Because nullable() is not applied, there is no null branch.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}

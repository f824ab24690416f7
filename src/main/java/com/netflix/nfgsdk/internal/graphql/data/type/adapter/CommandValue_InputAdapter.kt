/*
 * Serializes a CommandValue as GraphQL input JSON by writing its single optional base field
 * through the entity-treatment base-input object adapter, and refuses to read one back.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CommandValue

public object CommandValue_InputAdapter: Adapter<CommandValue> {
  /**
   * This adapter is input-only: any attempt to parse this type from a response fails at runtime
   * with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommandValue = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommandValue,
  ) {
    // An Absent base skips the key entirely, while Present(null) writes "base": null because the
    // chain includes nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}

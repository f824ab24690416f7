package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Run

public object RunAdapter : Adapter<Run> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): Run {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException before
    // safeValueOf runs.
    val value = reader.nextString()!!
    return Run.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: Run,
  ) {
    writer.value(value.getRun())
  }
}

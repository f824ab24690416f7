package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RefreshNeeded

public object RefreshNeededAdapter : Adapter<RefreshNeeded> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): RefreshNeeded {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException before
    // safeValueOf runs.
    val value = reader.nextString()!!
    return RefreshNeeded.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: RefreshNeeded,
  ) {
    writer.value(value.getRefreshNeeded())
  }
}

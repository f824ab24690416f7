package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestUrl

public object RequestUrlAdapter : Adapter<RequestUrl> {
  /**
   * The value must be a JSON string. A null value makes `!!` throw NullPointerException before
   * safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): RequestUrl {
    val value = reader.nextString()!!
    return RequestUrl.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: RequestUrl,
  ) {
    writer.value(value.getRequestUrl())
  }
}

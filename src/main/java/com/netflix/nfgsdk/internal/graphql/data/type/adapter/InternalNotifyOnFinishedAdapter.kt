/*
 * Converts InternalNotifyOnFinished to and from a bare JSON string, so it can be read from
 * responses and written into requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InternalNotifyOnFinished

public object InternalNotifyOnFinishedAdapter : Adapter<InternalNotifyOnFinished> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): InternalNotifyOnFinished {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException before
    // InternalNotifyOnFinished.safeValueOf runs.
    val value = reader.nextString()!!
    // InternalNotifyOnFinished.safeValueOf matches the string to a value. What happens with an
    // unknown string depends on that method.
    return InternalNotifyOnFinished.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: InternalNotifyOnFinished,
  ) {
    // getInternalNotifyOnFinished() supplies the string that is written, and fromJson passes that
    // same kind of string to safeValueOf when reading.
    writer.value(value.getInternalNotifyOnFinished())
  }
}

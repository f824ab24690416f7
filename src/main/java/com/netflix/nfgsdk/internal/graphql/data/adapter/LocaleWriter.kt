package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuestToCurrentMemberOperation

object LocaleWriter {
  /**
   * Writes the `locale` operation variable; a null locale is written as JSON null, not omitted.
   */
  fun write(
    writer: JsonWriter,
    `value`: RegisteredGuestToCurrentMemberOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}

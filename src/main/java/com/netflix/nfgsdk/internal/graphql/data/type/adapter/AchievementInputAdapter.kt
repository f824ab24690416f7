/*
 * Writes an UnlockInput into a request as two string fields. Reading one from JSON is refused with
 * IllegalStateException, so this adapter only works in the writing direction.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockInput

object AchievementInputAdapter : Adapter<UnlockInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): UnlockInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: UnlockInput
  ) {
    // No beginObject call is made here, so the caller must already have opened the enclosing
    // object. Both fields are always written in this order through StringAdapter, and neither one
    // is ever skipped.
    writer.name("achievementName")
    StringAdapter.toJson(writer, adapters, value.achievementName)
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, adapters, value.idempotentKey)
  }
}

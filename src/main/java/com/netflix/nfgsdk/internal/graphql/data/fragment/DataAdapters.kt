package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DataAdapters {
  object HasAttemptRemainingAdapter : Adapter<hasAttemptRemaining> {
    const val VERSION: Int = 8

    /**
     * Positions here are the indices selectName returns; reordering breaks the when branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("nextStartDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): hasAttemptRemaining {
      var nextStartDate: Any? = null
      var startDate: Any? = null
      while(true) {
        // Any result other than 0 or 1 ends the field loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextStartDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate is required: if it never appeared, missingField throws instead of building a
      // value.
      return hasAttemptRemaining(
        nextStartDate,
        startDate ?: Assertions.missingField(reader, "startDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: hasAttemptRemaining) {
      writer.name("nextStartDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("startDate")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }
}

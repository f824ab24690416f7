package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Status
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatusAdapter

/**
 * Converts [MetricsBlock] and [MetricsBlock.Metric] to and from JSON
 */
object MetricsBlockResponseAdapter {
  object MetricsBlockAdapter : Adapter<MetricsBlock> {
    const val ID: Int = 8

    private val FIELD_NAMES: List<String> = listOf("block")

    /**
     * Reads fields until selectName gives an index not in FIELD_NAMES. block is required, so
     * missingField throws if it never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsBlock {
      var block: MetricsBlock.Metric? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() lets MetricAdapter read the nested object around the Metric fields.
          0 -> block = MetricAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MetricsBlock(
        block = block ?: missingField(
          reader,
          "block"
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MetricsBlock) {
      writer.name("block")
      MetricAdapter.obj().toJson(writer, customScalarAdapters, value.block)
    }
  }

  object MetricAdapter : Adapter<MetricsBlock.Metric> {
    const val ID: Int = 8

    private val FIELD_NAMES: List<String> = listOf("status", "createdAt")

    /**
     * Returns from inside the loop on the first index that is not 0 or 1. Only status is required.
     * createdAt stays null if absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsBlock.Metric {
      var status: Status? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> status = StatusAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return MetricsBlock.Metric(
              status = status ?: missingField(reader, "status"),
              createdAt = createdAt
            )
          }
        }
      }
    }

    /**
     * Writes status, then createdAt, in that fixed order. A null createdAt is written rather than
     * left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricsBlock.Metric
    ) {
      writer.name("status")
      StatusAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

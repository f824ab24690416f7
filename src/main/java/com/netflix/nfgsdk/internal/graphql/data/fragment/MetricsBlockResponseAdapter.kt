/*
 * Reads and writes the block fragment as JSON. BlockFields handles the outer object and its single
 * required block field, and hands the nested object to MetricAdapter through obj(); MetricAdapter
 * reads status and createdAt. Each reader collects fields by the index selectName returns and
 * stops at a name outside its list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields as MetricsBlock
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerPrivacy_BlockStatus_ResponseAdapter

/**
 * Converts [MetricsBlock] and [MetricsBlock.Block] to and from JSON
 */
object BlockFieldsImpl_ResponseAdapter {
  object BlockFields : Adapter<MetricsBlock> {
    const val ID: Int = 8

    private val FIELD_NAMES: List<String> = listOf("block")

    /**
     * Reading stops at the first selectName result other than 0. If block was never read,
     * missingField raises an error rather than building a value with a null block.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsBlock {
      var block: MetricsBlock.Block? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() wraps MetricAdapter so the nested JSON object is opened and closed around its
          // field reads.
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

    /**
     * Writes only the name and value of the field, so the caller must open and close the
     * surrounding object, as obj() does for the nested block.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MetricsBlock) {
      writer.name("block")
      MetricAdapter.obj().toJson(writer, customScalarAdapters, value.block)
    }
  }

  object MetricAdapter : Adapter<MetricsBlock.Block> {
    const val ID: Int = 8

    private val FIELD_NAMES: List<String> = listOf("status", "createdAt")

    /**
     * Returns from inside the loop once selectName yields anything other than 0 or 1. Status is
     * required, while createdAt stays null when it is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsBlock.Block {
      var status: BlockStatus? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> status = NGPPlayerPrivacy_BlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps createdAt as the raw JSON value, with no scalar conversion.
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return MetricsBlock.Block(
              status = status ?: missingField(reader, "status"),
              createdAt = createdAt
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricsBlock.Block
    ) {
      // Both fields are always written, so a null createdAt appears as an explicit JSON null
      // instead of being left out.
      writer.name("status")
      NGPPlayerPrivacy_BlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

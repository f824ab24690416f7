package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields as BlockFieldsData
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerPrivacy_BlockStatus_ResponseAdapter

/**
 * Response adapter of fragment blockFields on NGPPlayer { block { status createdAt } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object BlockFieldsImpl_ResponseAdapter {
  public object BlockFields : Adapter<BlockFieldsData> {
    public val RESPONSE_NAMES: List<String> = listOf("block")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFieldsData {
      var _block: BlockFieldsData.Block? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _block = Block.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockFieldsData(
        block = _block ?: missingField(reader, "block")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BlockFieldsData) {
      writer.name("block")
      Block.obj().toJson(writer, customScalarAdapters, value.block)
    }
  }

  public object Block : Adapter<BlockFieldsData.Block> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFieldsData.Block {
      var _status: BlockStatus? = null
      var _createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NGPPlayerPrivacy_BlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockFieldsData.Block(
        status = _status ?: missingField(reader, "status"),
        createdAt = _createdAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BlockFieldsData.Block) {
      writer.name("status")
      NGPPlayerPrivacy_BlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

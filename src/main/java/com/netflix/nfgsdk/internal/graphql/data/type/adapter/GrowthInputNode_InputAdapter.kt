package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthInputNode

/**
 * Writes the fields of a GrowthInputNode into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object GrowthInputNode_InputAdapter : Adapter<GrowthInputNode> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthInputNode =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthInputNode,
  ) {
    if (value.inputNode is Optional.Present) {
      writer.name("inputNode")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.inputNode)
    }
    if (value.inputUserJourneyNode is Optional.Present) {
      writer.name("inputUserJourneyNode")
      UserJourneyNode_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.inputUserJourneyNode)
    }
    if (value.nodeType is Optional.Present) {
      writer.name("nodeType")
      GrowthNodeType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.nodeType)
    }
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.UserJourneyNode

/**
 * Reads and writes UserJourneyNode as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object UserJourneyNode_ResponseAdapter : Adapter<UserJourneyNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserJourneyNode =
      UserJourneyNode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserJourneyNode,
  ) {
    writer.value(value.rawValue)
  }
}

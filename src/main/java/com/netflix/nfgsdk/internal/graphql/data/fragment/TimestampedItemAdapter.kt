/*
 * Converts the lighter snapshot fragment, an id plus a timestamp of any JSON shape, between JSON
 * and its model using a single adapter with no nested objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite as TimestampedItem

object SnapshotLiteImpl_ResponseAdapter {
  object SnapshotLite : Adapter<TimestampedItem> {
    private val names: List<String> = listOf("id", "createTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimestampedItem {
      var id: String? = null
      var createTimestamp: Any? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Both keys are required, and missingField throws on the first one absent, so
            // {"id":"a"} fails on createTimestamp. Keys outside names, such as directDownload,
            // never reach a branch.
            if (id == null) {
              missingField(reader, "id")
            }

            if (createTimestamp == null) {
              missingField(reader, "createTimestamp")
            }

            return TimestampedItem(id, createTimestamp)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimestampedItem,
    ) {
      // The output has exactly the two keys in read order, and the caller supplies the object
      // braces.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createTimestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
    }
  }
}

/*
 * Converts the snapshot fragment, made of an id, a timestamp of any JSON shape and a
 * direct-download payload, between JSON and its model. Snapshot reads the top-level keys and hands
 * the directDownload object to DirectDownload through obj(), which supplies the object braces.
 * Both adapters reject the payload when a key they need is absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot as DownloadableItem

object SnapshotImpl_ResponseAdapter {
  object Snapshot : Adapter<DownloadableItem> {
    private val names: List<String> = listOf("id", "createTimestamp", "directDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadableItem {
      var id: String? = null
      // Typed Any? because AnyAdapter reads whatever JSON value is present, such as a string,
      // number, map or list, and toJson writes it back through the same adapter.
      var createTimestamp: Any? = null
      var directDownload: DownloadableItem.DirectDownload? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so directDownload is expected to be a JSON object
          // rather than null.
          2 -> directDownload =
              DirectDownload.obj().fromJson(reader, customScalarAdapters)
          else -> {
            // All three keys are required, and missingField throws on the first one that is
            // absent. The check is on the Kotlin value, so a createTimestamp that AnyAdapter
            // returns as null fails the same way as a missing key.
            if (id == null) {
              missingField(reader, "id")
            }

            if (createTimestamp == null) {
              missingField(reader, "createTimestamp")
            }

            if (directDownload == null) {
              missingField(reader, "directDownload")
            }

            return DownloadableItem(id, createTimestamp, directDownload)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadableItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createTimestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
      writer.name("directDownload")
      DirectDownload.obj().toJson(writer, customScalarAdapters,
          value.directDownload)
    }
  }

  object DirectDownload : Adapter<DownloadableItem.DirectDownload> {
    private val names: List<String> = listOf("base64Data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadableItem.DirectDownload {
      var base64Data: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // base64Data is required, and the string is stored exactly as read, with no decoding
            // in this adapter.
            if (base64Data == null) {
              missingField(reader, "base64Data")
            }

            return DownloadableItem.DirectDownload(base64Data)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadableItem.DirectDownload,
    ) {
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }
}

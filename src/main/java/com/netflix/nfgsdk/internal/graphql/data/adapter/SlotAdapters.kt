/*
 * Reads the slot-list query's JSON response into ProgressSlotsQuery models and writes them back.
 * Data reads the ngpProgress_slots array and hands each element to SlotSnapshotAdapter. That
 * adapter reads slotClientId and passes the nested currentSnapshot object to SlotIdAdapter for its
 * id. Every field is required and is checked with missingField after its object's loop. No adapter
 * here rewinds, so plain unbuffered obj() wrappers are enough.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery as ProgressSlotsQuery

object NgpProgressGetSlotIdsQuery_ResponseAdapter {
  /**
   * Reads the currentSnapshot object, whose only field is a required string id.
   */
  public object SlotIdAdapter : Adapter<ProgressSlotsQuery.CurrentSnapshot> {
    private val fieldNames = listOf<String>(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotsQuery.CurrentSnapshot {
      var id: String? = null
      // The loop runs until selectName stops returning 0, and if id never appeared the check below
      // throws through missingField.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ProgressSlotsQuery.CurrentSnapshot(
        id
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgressSlotsQuery.CurrentSnapshot
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgressSlotsQuery.CurrentSnapshot
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * For {"ngpProgress_slots": [{"slotClientId": "a", "currentSnapshot": {"id": "s1"}}]}, this
   * adapter yields Data([Slot("a", CurrentSnapshot("s1"))]).
   */
  public object Data : Adapter<ProgressSlotsQuery.Data> {
    private val fieldNames = listOf<String>(
      "ngpProgress_slots"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotsQuery.Data = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotsQuery.Data {
      var ngpProgress_slots: List<ProgressSlotsQuery.Slot>? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // list() walks the array and obj() opens and closes each element around
          // SlotSnapshotAdapter; an empty array gives an empty list, which is non-null and passes
          // the check below.
          0 -> ngpProgress_slots = SlotSnapshotAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only an absent ngpProgress_slots key leaves this null, and then missingField throws
      // instead of returning a Data.
      if (ngpProgress_slots == null) {
        missingField(reader, "ngpProgress_slots")
      }
      return ProgressSlotsQuery.Data(
        ngpProgress_slots
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgressSlotsQuery.Data
    ) {
      writer.name("ngpProgress_slots")
      SlotSnapshotAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.ngpProgress_slots)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgressSlotsQuery.Data
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Reads one element of ngpProgress_slots; its writeValue and readValue are reached through the
   * toJson and fromJson overrides at the bottom.
   */
  public object SlotSnapshotAdapter : Adapter<ProgressSlotsQuery.Slot> {
    private val fieldNames = listOf<String>(
      "slotClientId",
      "currentSnapshot"
    )

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgressSlotsQuery.Slot
    ) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("currentSnapshot")
      // currentSnapshot is written as a nested object, and obj() adds the braces that
      // SlotIdAdapter.writeValue leaves out.
      SlotIdAdapter.obj().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotsQuery.Slot {
      var slotClientId: String? = null
      var currentSnapshot: ProgressSlotsQuery.CurrentSnapshot? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentSnapshot = SlotIdAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either field is absent, missingField throws, so a slot without a currentSnapshot key
      // cannot be parsed.
      if (slotClientId == null) {
        missingField(reader, "slotClientId")
      }
      if (currentSnapshot == null) {
        missingField(reader, "currentSnapshot")
      }
      return ProgressSlotsQuery.Slot(
        slotClientId,
        currentSnapshot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgressSlotsQuery.Slot
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)
  }
}

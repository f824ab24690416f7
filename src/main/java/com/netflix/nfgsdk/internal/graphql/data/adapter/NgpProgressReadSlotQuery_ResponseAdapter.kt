/*
 * Data reads the optional ngpProgress_slot object through a buffered adapter. NgpProgressSlot
 * takes __typename in a first pass, then tests it against NGPProgress_Slot and
 * NGPProgress_ValidationError. On a match it rewinds and rereads the object with OnSlot or
 * OnValidationError. OnSlot needs slotClientId and currentSnapshot, and CurrentSnapshot rewinds
 * once more so the shared snapshot fragment adapter parses the whole snapshot object. toJson
 * mirrors this, writing __typename and then only the branch that is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotImpl_ResponseAdapter

/**
 * Reads and writes the NgpProgressReadSlot response: the slot with its current snapshot (the
 * snapshot fragment), or a validation error, picked by __typename.
 */
public object NgpProgressReadSlotQuery_ResponseAdapter {

  public object Data : Adapter<NgpProgressReadSlotQuery.Data> {
    /**
     * selectName returns 0 for ngpProgress_slot, its index here, and -1 at the end of the object,
     * which ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpProgress_slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpProgressReadSlotQuery.Data {
      var _ngpProgress_slot: NgpProgressReadSlotQuery.NgpProgressSlot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the slot object so the branch adapters can rewind over it; a JSON
          // null or absent field leaves ngpProgressSlot null.
          0 -> _ngpProgress_slot = NgpProgressSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressReadSlotQuery.Data(
        ngpProgressSlot = _ngpProgress_slot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpProgressReadSlotQuery.Data) {
      writer.name("ngpProgress_slot")
      NgpProgressSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgressSlot)
    }
  }

  public object NgpProgressSlot : Adapter<NgpProgressReadSlotQuery.NgpProgressSlot> {
    /**
     * Only __typename is taken in the first pass; other fields are skipped and reread by the
     * branch adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpProgressReadSlotQuery.NgpProgressSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A slot result without __typename throws an IllegalStateException here.
      check(__typename != null) { "__typename was not found" }
      var _onSlot: NgpProgressReadSlotQuery.OnSlot? = null
      // With __typename NGPProgress_Slot, this test passes and onSlot is filled while
      // onValidationError stays null; a name outside both sets leaves both null.
      if (possibleTypes("NGPProgress_Slot").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has moved past the fields, so the reader returns to the start of the
        // buffered object before OnSlot reads it.
        reader.rewind()
        _onSlot = OnSlot.fromJson(reader, customScalarAdapters)
      }
      var _onValidationError: NgpProgressReadSlotQuery.OnValidationError? = null
      if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding again puts the reader back at the start, whether or not the first branch read
        // the object.
        reader.rewind()
        _onValidationError = OnValidationError.fromJson(reader, customScalarAdapters)
      }
      return NgpProgressReadSlotQuery.NgpProgressSlot(
        typename = __typename ?: missingField(reader, "__typename"),
        onSlot = _onSlot,
        onValidationError = _onValidationError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpProgressReadSlotQuery.NgpProgressSlot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Only the branch that is set is written, into the same object after __typename.
      value.onSlot?.let { OnSlot.toJson(writer, customScalarAdapters, it) }
      value.onValidationError?.let { OnValidationError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnSlot : Adapter<NgpProgressReadSlotQuery.OnSlot> {
    public val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpProgressReadSlotQuery.OnSlot {
      var _slotClientId: String? = null
      var _currentSnapshot: NgpProgressReadSlotQuery.CurrentSnapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // currentSnapshot has no nullable() wrapper, so it is required, and obj(true) buffers it
          // for the rewind inside CurrentSnapshot.
          1 -> _currentSnapshot = CurrentSnapshot.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when slotClientId or currentSnapshot is absent, so a slot without a
      // snapshot is rejected.
      return NgpProgressReadSlotQuery.OnSlot(
        slotClientId = _slotClientId ?: missingField(reader, "slotClientId"),
        currentSnapshot = _currentSnapshot ?: missingField(reader, "currentSnapshot")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpProgressReadSlotQuery.OnSlot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("currentSnapshot")
      CurrentSnapshot.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  public object CurrentSnapshot : Adapter<NgpProgressReadSlotQuery.CurrentSnapshot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpProgressReadSlotQuery.CurrentSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The rewind lets SnapshotImpl_ResponseAdapter parse the full snapshot object from its start
      // after the __typename pass.
      reader.rewind()
      val _snapshot: Snapshot = SnapshotImpl_ResponseAdapter.Snapshot.fromJson(reader, customScalarAdapters)
      return NgpProgressReadSlotQuery.CurrentSnapshot(
        typename = __typename ?: missingField(reader, "__typename"),
        snapshot = _snapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpProgressReadSlotQuery.CurrentSnapshot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written into the same snapshot object, following __typename.
      SnapshotImpl_ResponseAdapter.Snapshot.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  public object OnValidationError : Adapter<NgpProgressReadSlotQuery.OnValidationError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpProgressReadSlotQuery.OnValidationError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The description may be JSON null or absent; both give null and no error.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressReadSlotQuery.OnValidationError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpProgressReadSlotQuery.OnValidationError) {
      writer.name("description")
      // A null description is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}

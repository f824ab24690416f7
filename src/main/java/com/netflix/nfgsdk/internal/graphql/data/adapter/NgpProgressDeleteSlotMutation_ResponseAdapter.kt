/*
 * Converts the delete-slot mutation's JSON result to its Kotlin model and back. Data reads the
 * nullable result field. NgpProgress_deleteSlot reads __typename first. It then tests each of
 * three possible types and, on a match, rewinds and reads the object again with that type's
 * adapter. The success branch holds a Slot with two ids. The conflict branch holds an optional
 * CurrentSnapshot, parsed by the shared snapshot fragment adapter, plus a flag. The validation
 * branch holds an optional description. toJson writes __typename and then only the branches that
 * are set.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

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
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotImpl_ResponseAdapter

/**
 * Response adapter of NgpProgressDeleteSlotMutation (Apollo 4 shape), following its document.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpProgressDeleteSlotMutation_ResponseAdapter {
  public object Data : Adapter<NgpProgressDeleteSlotMutation.Data> {
    /**
     * selectName returns 0 for ngpProgress_deleteSlot, its index in this list, and -1 once the
     * object ends.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpProgress_deleteSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.Data {
      var _ngpProgress_deleteSlot: NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so the typed branches in NgpProgress_deleteSlot
          // can rewind over it.
          0 -> _ngpProgress_deleteSlot = NgpProgress_deleteSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or JSON-null result leaves ngpProgressDeleteSlot null; no missingField error is
      // raised at this level.
      return NgpProgressDeleteSlotMutation.Data(
        ngpProgressDeleteSlot = _ngpProgress_deleteSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.Data) {
      writer.name("ngpProgress_deleteSlot")
      NgpProgress_deleteSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgressDeleteSlot)
    }
  }

  public object NgpProgress_deleteSlot : Adapter<NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot> {
    /**
     * The first pass looks only at __typename; the branch adapters read the remaining fields after
     * a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A result object without __typename throws an IllegalStateException here, before any branch
      // is tried.
      check(__typename != null) { "__typename was not found" }
      var _onSlotConflictError: NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError? = null
      // possibleTypes evaluates true when __typename is one of the listed names. With __typename
      // NGPProgress_SlotConflictError, only this block runs and the other two branch fields stay
      // null.
      if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed before each branch because the first pass, or an earlier branch,
        // has already moved the reader past the object's fields.
        reader.rewind()
        _onSlotConflictError = OnNGPProgress_SlotConflictError.fromJson(reader, customScalarAdapters)
      }
      // The checks are separate ifs, not else-if, but since each lists one distinct type name, at
      // most one of them can match a given __typename.
      var _onDeleteSlotSuccess: NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess? = null
      if (possibleTypes("NGPProgress_DeleteSlotSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDeleteSlotSuccess = OnNGPProgress_DeleteSlotSuccess.fromJson(reader, customScalarAdapters)
      }
      // A __typename outside all three names matches nothing, so the result keeps only typename,
      // with every branch null and no error.
      var _onValidationError: NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError? = null
      if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onValidationError = OnNGPProgress_ValidationError.fromJson(reader, customScalarAdapters)
      }
      return NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot(
        typename = __typename,
        onSlotConflictError = _onSlotConflictError,
        onDeleteSlotSuccess = _onDeleteSlotSuccess,
        onValidationError = _onValidationError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Branch fields are written only when non-null, into the same object as __typename; a model
      // with all branches null writes just __typename.
      value.onSlotConflictError?.let { OnNGPProgress_SlotConflictError.toJson(writer, customScalarAdapters, it) }
      value.onDeleteSlotSuccess?.let { OnNGPProgress_DeleteSlotSuccess.toJson(writer, customScalarAdapters, it) }
      value.onValidationError?.let { OnNGPProgress_ValidationError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPProgress_SlotConflictError : Adapter<NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError> {
    /**
     * currentSnapshot is optional here, while isMultiDevice must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentSnapshot", "isMultiDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError {
      var _currentSnapshot: NgpProgressDeleteSlotMutation.CurrentSnapshot? = null
      var _isMultiDevice: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent currentSnapshot both end as null, since the adapter is
          // wrapped in nullable().
          0 -> _currentSnapshot = CurrentSnapshot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _isMultiDevice = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis operator tests for null only, so an isMultiDevice of false is kept; only an
      // absent field makes missingField throw.
      return NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError(
        currentSnapshot = _currentSnapshot,
        isMultiDevice = _isMultiDevice ?: missingField(reader, "isMultiDevice")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError) {
      writer.name("currentSnapshot")
      CurrentSnapshot.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
      writer.name("isMultiDevice")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiDevice)
    }
  }

  public object CurrentSnapshot : Adapter<NgpProgressDeleteSlotMutation.CurrentSnapshot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.CurrentSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A snapshot object without __typename fails here before the fragment adapter is called.
      check(__typename != null) { "__typename was not found" }
      // The rewind lets SnapshotImpl_ResponseAdapter parse the whole snapshot object from its
      // start, including fields seen during the __typename pass.
      reader.rewind()
      val _snapshot: Snapshot = SnapshotImpl_ResponseAdapter.Snapshot.fromJson(reader, customScalarAdapters)
      return NgpProgressDeleteSlotMutation.CurrentSnapshot(
        typename = __typename,
        snapshot = _snapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.CurrentSnapshot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The snapshot fragment writes its fields into the same object, right after __typename.
      SnapshotImpl_ResponseAdapter.Snapshot.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  public object OnNGPProgress_DeleteSlotSuccess : Adapter<NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess {
      var _slot: NgpProgressDeleteSlotMutation.Slot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Slot is wrapped with obj() without buffering, since its adapter reads both ids in one
          // pass and never rewinds.
          0 -> _slot = Slot.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success result with no slot field throws through missingField.
      return NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess(
        slot = _slot ?: missingField(reader, "slot")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess) {
      writer.name("slot")
      Slot.obj().toJson(writer, customScalarAdapters, value.slot)
    }
  }

  public object Slot : Adapter<NgpProgressDeleteSlotMutation.Slot> {
    /**
     * Both ids are required strings; each is stored as received, with no format check.
     */
    public val RESPONSE_NAMES: List<String> = listOf("slotClientId", "lastSnapshotId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.Slot {
      var _slotClientId: String? = null
      var _lastSnapshotId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either id is absent, missingField throws and names that field.
      return NgpProgressDeleteSlotMutation.Slot(
        slotClientId = _slotClientId ?: missingField(reader, "slotClientId"),
        lastSnapshotId = _lastSnapshotId ?: missingField(reader, "lastSnapshotId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.Slot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("lastSnapshotId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
    }
  }

  public object OnNGPProgress_ValidationError : Adapter<NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null description; an absent field also leaves it
          // null, and no missingField check follows.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError) {
      writer.name("description")
      // A null description is written as an explicit JSON null under the description key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}

/*
 * Converts the JSON response of NgpProgressSaveSlotMutation to and from its Kotlin model classes
 * with Apollo's streaming JsonReader and JsonWriter. Data is the entry point: it reads the
 * nullable ngpProgress_saveSlot field through SlotResultAdapter. SlotResultAdapter reads
 * __typename, then rewinds and hands the same object to one branch adapter. The success branch
 * goes SlotRefAdapter, then SlotDetailAdapter, then SaveSlotProgressAdapter and the SnapshotLite
 * fragment. The conflict branch goes SlotStateAdapter, then MetricAdapter and the Snapshot
 * fragment. Any adapter that rewinds must be wrapped in obj(true) by its caller so the reader is
 * buffered.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLiteImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_ValidationError as Description
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.CurrentSnapshot as Metric
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.Data as SaveSlotField
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.CurrentSnapshotLite as SaveSlotProgress
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.Slot as SlotDetail
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess as SlotRef
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.NgpProgress_saveSlot as SlotResult
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError as SlotState

object NgpProgressSaveSlotMutation_ResponseAdapter {

    /**
     * Reads a union result whose fields depend on __typename. Each matching branch rewinds to the
     * start of the object, so the reader must be buffered, which obj(true) in Data
     * provides.
     */
    object SlotResultAdapter : Adapter<SlotResult> {
        /**
         * Only __typename is matched on this first pass, because the branch adapters read the
         * remaining fields after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotResult {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotResult {
            var __typename: String? = null
            // The loop keeps reading while selectName matches __typename and stops at the first
            // other result. If __typename appears more than once, the last value wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // __typename is required because it chooses the branch, so a response without it fails
            // here rather than producing an empty result.
            __typename ?: throw IllegalStateException("__typename was not found")
            
            var slotConflictError: SlotState? = null
            var saveSlotSuccess: SlotRef? = null
            var validationError: Description? = null
            
            // Each check compares __typename with a different type name, so at most one branch is
            // filled. For example, "NGPProgress_SaveSlotSuccess" fails the first check, passes the
            // second and fails the third. That leaves only saveSlotSuccess set.
            if(possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                slotConflictError = SlotStateAdapter.fromJson(reader, customScalarAdapters)
            }
            if(possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                saveSlotSuccess = SlotRefAdapter.fromJson(reader, customScalarAdapters)
            }
            if(possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                validationError = DescriptionAdapter.fromJson(reader, customScalarAdapters)
            }
            // If __typename names none of the three types, all three branches stay null and only
            // the type name is kept.
            return SlotResult(__typename, slotConflictError, saveSlotSuccess, validationError)
        }

        /**
         * The branch adapters write their fields without opening an object of their own. The
         * non-null branch therefore lands in the same JSON object as __typename, which obj(true)
         * in Data opens and closes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            value.onSlotConflictError?.let { SlotStateAdapter.toJson(writer, customScalarAdapters, it) }
            value.onSaveSlotSuccess?.let { SlotRefAdapter.toJson(writer, customScalarAdapters, it) }
            value.onValidationError?.let { DescriptionAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object MetricAdapter : Adapter<Metric> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment is read from the start of the same object
            reader.rewind()
            val fragment = SnapshotImpl_ResponseAdapter.Snapshot.fromJson(reader, customScalarAdapters)
            // A missing __typename fails here through missingField, after the fragment has already
            // been read.
            return Metric(__typename ?: missingField(reader, "__typename"), fragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields are written into the same object directly after __typename, so
            // the caller has to open the object; SlotStateAdapter does this with obj(true).
            SnapshotImpl_ResponseAdapter.Snapshot.toJson(writer, customScalarAdapters, value.snapshot)
        }
    }

    object SaveSlotProgressAdapter : Adapter<SaveSlotProgress> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotProgress {
            return read(reader, customScalarAdapters)
        }

        /**
         * This mirrors MetricAdapter but reads the SnapshotLite fragment. SlotDetailAdapter wraps
         * it in obj(true) because of the rewind below.
         */
        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotProgress {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment is read from the start of the same object
            reader.rewind()
            val fragment = SnapshotLiteImpl_ResponseAdapter.SnapshotLite.fromJson(reader, customScalarAdapters)
            return SaveSlotProgress(__typename ?: missingField(reader, "__typename"), fragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotProgress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SnapshotLiteImpl_ResponseAdapter.SnapshotLite.toJson(writer, customScalarAdapters, value.snapshotLite)
        }
    }

    object Data : Adapter<SaveSlotField> {
        /**
         * Only the ngpProgress_saveSlot field is read. This adapter stops at the first name that
         * selectName does not match.
         */
        private val RESPONSE_NAMES = listOf("ngpProgress_saveSlot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotField {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotField {
            var saveSlot: SlotResult? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) opens the object and buffers it, which SlotResultAdapter needs for its
                // rewinds. nullable() maps a JSON null to a null result.
                saveSlot = SlotResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            // If the key never appears, saveSlot stays null instead of failing, because the field
            // is nullable.
            return SaveSlotField(saveSlot)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotField) {
            writer.name("ngpProgress_saveSlot")
            SlotResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgressSaveSlot)
        }
    }

    object DescriptionAdapter : Adapter<Description> {
        private val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
            var description: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // A description that is absent or explicitly null gives a null description;
                // neither case is an error.
                description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return Description(description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object SlotRefAdapter : Adapter<SlotRef> {
        private val RESPONSE_NAMES = listOf("slot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotRef {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotRef {
            var slot: SlotDetail? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Plain obj() without buffering is enough here because SlotDetailAdapter reads its
                // fields in a single pass and never rewinds.
                slot = SlotDetailAdapter.obj().fromJson(reader, customScalarAdapters)
            }

            // slot is required, so a success object without it fails through missingField.
            return SlotRef(slot = slot ?: missingField(reader, "slot"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotRef) {
            writer.name("slot")
            SlotDetailAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
        }
    }

    object SlotDetailAdapter : Adapter<SlotDetail> {
        private val RESPONSE_NAMES = listOf("slotClientId", "currentSnapshot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotDetail {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotDetail {
            var slotClientId: String? = null
            var currentSnapshot: SaveSlotProgress? = null
            // The when loop accepts the two names in either order and ends at the first name that
            // selectName does not match.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffering is needed because SaveSlotProgressAdapter rewinds to the start of
                    // the object to read its fragment.
                    1 -> currentSnapshot = SaveSlotProgressAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. A missing slotClientId or currentSnapshot fails through
            // missingField, while a repeated key keeps its last value.
            return SlotDetail(
                slotClientId = slotClientId ?: missingField(reader, "slotClientId"),
                currentSnapshot = currentSnapshot ?: missingField(reader, "currentSnapshot")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotDetail) {
            writer.name("slotClientId")
            StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
            writer.name("currentSnapshot")
            SaveSlotProgressAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
        }
    }

    object SlotStateAdapter : Adapter<SlotState> {
        private val RESPONSE_NAMES = listOf("currentSnapshot", "isMultiDevice")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotState {
            return read(reader, customScalarAdapters)
        }

        private fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotState {
            var currentSnapshot: Metric? = null
            var isMultiDevice: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // currentSnapshot may be JSON null; obj(true) buffers the object because
                    // MetricAdapter rewinds.
                    0 -> currentSnapshot = MetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> isMultiDevice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing or null currentSnapshot is allowed and stays null, but isMultiDevice must
            // be present.
            return SlotState(
                currentSnapshot = currentSnapshot,
                isMultiDevice = isMultiDevice ?: missingField(reader, "isMultiDevice")
            )
        }

        /**
         * currentSnapshot is always written, as JSON null when it has no value, so the key appears
         * in every conflict object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotState) {
            writer.name("currentSnapshot")
            MetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
            writer.name("isMultiDevice")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiDevice)
        }
    }
}

/*
 * Defines a GraphQL mutation that uploads a save slot's base64 payload, and the typed result tree
 * the reply decodes into. The constructor arguments become the four document variables, written by
 * the variables adapter, and replies are parsed into Data by the response adapter. The result is a
 * union wrapper with one nullable branch per inline fragment. A conflict error carries the
 * server's full current snapshot and a multi-device flag, a success carries the slot with only the
 * snapshot id and timestamp, and a validation error carries a description. Every class compares
 * and hashes by all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressSaveSlotMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite

/**
 * snapShotId and crc are nullable, matching the document's optional $snapShotId: ID and $crc:
 * String. The other two parameters are non-null, matching the required variables.
 */
class NgpProgressSaveSlotMutation(
    val slotName: String, // "ID!"
    val snapShotId: String?,
    val base64Data: String, // "String!"
    val crc: String?
) : Mutation<NgpProgressSaveSlotMutation.Data> {
    companion object {
        /**
         * The variables are nested into one input object. slotName becomes slotClientId,
         * snapShotId becomes currentSnapshotId, crc becomes crc32, and base64Data sits in an inner
         * data object. The conflict branch selects the full snapshot fragment, including
         * directDownload base64Data, while the success branch uses snapshotLite with only id and
         * createTimestamp, so a success reply does not echo the payload back.
         */
        val mutationText: String
            get() = "mutation NgpProgressSaveSlot(\$slotName: ID!, \$snapShotId: ID, \$base64Data: String!, \$crc: String) { ngpProgress_saveSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId crc32: \$crc data: { base64Data: \$base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"

    }

    override fun adapter(): Adapter<Data> = NgpProgressSaveSlotMutation_ResponseAdapter.Data.obj()
    override fun document() = mutationText
    /**
     * All four fields take part, so two saves that differ only in crc or snapShotId are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NgpProgressSaveSlotMutation) return false

        if (slotName != other.slotName) return false
        if (snapShotId != other.snapShotId) return false
        if (base64Data != other.base64Data) return false
        if (crc != other.crc) return false

        return true
    }

    /**
     * Nullable fields add 0 when null. For example, with snapShotId and crc both null the result
     * is 31*(31*(31*s)+b) = 29791s+31b, where s and b are the hashes of slotName and base64Data.
     */
    override fun hashCode(): Int {
        var result = slotName.hashCode()
        result = 31 * result + (snapShotId?.hashCode() ?: 0)
        result = 31 * result + base64Data.hashCode()
        result = 31 * result + (crc?.hashCode() ?: 0)
        return result
    }

    override fun id(): String = "4f9ef9f5-ac09-4b19-8f7d-0ae87abca7fc"


    override fun name(): String = "NgpProgressSaveSlot"


    /**
     * Same root shape as the read query, but typed as the schema Mutation root and using this
     * mutation's own selection set.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
            .selections(NgpProgressSaveSlotMutationSelections.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NgpProgressSaveSlotMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Includes base64Data verbatim, so the length of this string grows with the size of the
     * payload.
     */
    override fun toString(): String =
        "NgpProgressSaveSlotMutation(slotName=$slotName, snapShotId=$snapShotId, base64Data=$base64Data, crc=$crc)"



    /**
     * Wraps the full Snapshot fragment that the conflict branch returns, pairing it with the
     * snapshot's __typename.
     */
    class CurrentSnapshot(
        val typename: String,
        val snapshot : Snapshot
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CurrentSnapshot) return false

            if (typename != other.typename) return false
            if (snapshot != other.snapshot) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + snapshot.hashCode()
            return result
        }

        override fun toString(): String {
            return "CurrentSnapshot(__typename=$typename, snapshot=$snapshot)"
        }


    }

    /**
     * Holds the SnapshotLite fragment from the success branch, matching the snapshotLite selection
     * of id and createTimestamp only.
     */
    class CurrentSnapshotLite(
        val typename: String,
        val snapshotLite : SnapshotLite
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CurrentSnapshotLite) return false

            if (typename != other.typename) return false
            if (snapshotLite != other.snapshotLite) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + snapshotLite.hashCode()
            return result
        }

        override fun toString(): String {
            return "CurrentSnapshot1(__typename=$typename, snapshotLite=$snapshotLite)"
        }



    }

    /**
     * ngpProgressSaveSlot is null when the response carries no result object, and hashCode then
     * returns 0.
     */
    class Data(val ngpProgressSaveSlot: NgpProgress_saveSlot?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (ngpProgressSaveSlot != other.ngpProgressSaveSlot) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpProgressSaveSlot?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpProgress_saveSlot=$ngpProgressSaveSlot)"
        }


    }

    /**
     * typename names the concrete result type. The three nullable properties correspond to the
     * document's three inline fragments, so callers check which one is set to tell a conflict, a
     * success and a validation failure apart.
     */
    class NgpProgress_saveSlot(
        val typename : String,
        val onSlotConflictError : OnNGPProgress_SlotConflictError?,
        val onSaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?,
        val onValidationError:  OnNGPProgress_ValidationError?
    )
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NgpProgress_saveSlot) return false

            if (typename != other.typename) return false
            if (onSlotConflictError != other.onSlotConflictError) return false
            if (onSaveSlotSuccess != other.onSaveSlotSuccess) return false
            if (onValidationError != other.onValidationError) return false

            return true
        }

        /**
         * For example, a success with both error branches null gives 31*(31*(31*t+0)+s)+0 =
         * 961*31t+31s, where t and s are the hashes of typename and onSaveSlotSuccess.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onSlotConflictError?.hashCode() ?: 0)
            result = 31 * result + (onSaveSlotSuccess?.hashCode() ?: 0)
            result = 31 * result + (onValidationError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpProgress_saveSlot(__typename=$typename, onNGPProgress_SlotConflictError=$onSlotConflictError, onNGPProgress_SaveSlotSuccess=$onSaveSlotSuccess, onNGPProgress_ValidationError=$onValidationError)"
        }


    }

    /**
     * currentSnapshot is nullable even on a conflict, so callers cannot rely on a snapshot being
     * present. isMultiDevice is a plain Boolean taken from the same branch of the document.
     */
    class OnNGPProgress_SlotConflictError(
        val currentSnapshot : CurrentSnapshot?,
        val isMultiDevice : Boolean
    )
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPProgress_SlotConflictError) return false

            if (currentSnapshot != other.currentSnapshot) return false
            if (isMultiDevice != other.isMultiDevice) return false

            return true
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false. With a null snapshot and
         * isMultiDevice true, the result is 31*0+1231 = 1231.
         */
        override fun hashCode(): Int {
            var result = currentSnapshot?.hashCode() ?: 0
            result = 31 * result + isMultiDevice.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot, isMultiDevice=$isMultiDevice)"
        }


    }

    /**
     * slot is non-null, so the success branch always carries a slot object.
     */
    class OnNGPProgress_SaveSlotSuccess(
        val slot : Slot
    )
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPProgress_SaveSlotSuccess) return false

            if (slot != other.slot) return false

            return true
        }

        override fun hashCode(): Int {
            return slot.hashCode()
        }

        override fun toString(): String {
            return "OnNGPProgress_SaveSlotSuccess(slot=$slot)"
        }


    }

    /**
     * slotClientId echoes the saved slot's id, and currentSnapshot holds the lite snapshot the
     * success branch selects.
     */
    class Slot(
        val slotClientId : String,
        val currentSnapshot: CurrentSnapshotLite
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Slot) return false

            if (slotClientId != other.slotClientId) return false
            if (currentSnapshot != other.currentSnapshot) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slotClientId.hashCode()
            result = 31 * result + currentSnapshot.hashCode()
            return result
        }

        override fun toString(): String {
            return "Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
        }


    }

    /**
     * description is nullable, so errors without text compare equal and both hash to 0.
     */
    class OnNGPProgress_ValidationError(
        val description : String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPProgress_ValidationError) return false

            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnNGPProgress_ValidationError(description=$description)"
        }


    }

}

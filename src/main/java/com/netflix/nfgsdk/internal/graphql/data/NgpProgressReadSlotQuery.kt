/*
 * Defines a GraphQL query that reads one save slot by its client id, and the typed result tree the
 * reply decodes into. The query object carries the slotName variable. It hands the text from the
 * companion to the client through document(), writes the variable through the variables adapter,
 * and parses replies into Data with the response adapter. Data holds a nullable union wrapper
 * whose typename and two nullable branches mirror the document's inline fragments: a slot with its
 * current snapshot, or a validation error with a description. Every class compares and hashes by
 * all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressReadSlotQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressReadSlotQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressReadSlotQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot

/**
 * Two instances with the same slotName are equal and share a hash, so that one variable alone
 * identifies a request.
 */
class NgpProgressReadSlotQuery(val slotName: String) : Query<NgpProgressReadSlotQuery.Data> {
    companion object {
        /**
         * The slot is passed as the variable for slotClientId. The snapshot fragment asks for id,
         * createTimestamp and the inline base64Data under directDownload, so a read returns the
         * full saved payload, not just its metadata.
         */
        val mutationText: String
            get() = "query NgpProgressReadSlot(\$slotName: ID!) { ngpProgress_slot(slotClientId: \$slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"
    }

    /**
     * Turning the response JSON into Data is delegated to the response adapter's Data object,
     * wrapped by obj().
     */
    override fun adapter(): Adapter<Data> = NgpProgressReadSlotQuery_ResponseAdapter.Data.obj()
    override fun document() = mutationText
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NgpProgressReadSlotQuery) return false

        if (slotName != other.slotName) return false

        return true
    }

    override fun hashCode(): Int {
        return slotName.hashCode()
    }

    /**
     * Fixed string, the same for every slotName, so it does not vary with the variables.
     */
    override fun id(): String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"


    override fun name(): String = "NgpProgressReadSlot"


    /**
     * Describes the root "data" field as the schema Query type with the precomputed selection set,
     * separate from the document text above.
     */
    override fun rootField() =
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
        )
            .selections(NgpProgressReadSlotQuerySelections.__root)
            .build()

    /**
     * The document declares a single variable, so slotName is the only value the adapter has to
     * write; the flags are passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NgpProgressReadSlotQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun toString(): String = "NgpProgressReadSlotQuery(slotName=$slotName)"


    /**
     * Pairs the __typename reported for the snapshot with the shared Snapshot fragment model;
     * fragment fields are reached through snapshot, not directly on this class.
     */
    class CurrentSnapshot(val typename: String, val snapshot: Snapshot) {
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
     * ngpProgressSlot is null when the response carries no slot object, and hashCode then returns
     * 0.
     */
    class Data(val ngpProgressSlot: NgpProgressSlot?) : com.apollographql.apollo.api.Query.Data {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (ngpProgressSlot != other.ngpProgressSlot) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpProgressSlot?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpProgress_slot=$ngpProgressSlot)"
        }


    }

    /**
     * typename names the concrete union member. onSlot and onValidationError correspond to the
     * document's two inline fragments, so callers test which one is set to tell a found slot from
     * a validation failure.
     */
    class NgpProgressSlot(
        val typename: String,
        val onSlot: OnSlot?,
        val onValidationError: OnValidationError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NgpProgressSlot) return false

            if (typename != other.typename) return false
            if (onSlot != other.onSlot) return false
            if (onValidationError != other.onValidationError) return false

            return true
        }

        /**
         * A null branch adds 0. For example, with onSlot null the result is 31*(31*h+0)+e =
         * 961h+e, where h and e are the hashes of typename and onValidationError.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onSlot?.hashCode() ?: 0)
            result = 31 * result + (onValidationError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpProgress_slot(__typename=$typename, onNGPProgress_Slot=$onSlot, onNGPProgress_ValidationError=$onValidationError)"
        }


    }

    /**
     * currentSnapshot is non-null here, so the slot branch always carries a snapshot wrapper.
     */
    class OnSlot(val slotClientId: String, val currentSnapshot: CurrentSnapshot) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnSlot) return false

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
            return "OnNGPProgress_Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
        }

    }

    /**
     * description is nullable, so two errors without text are equal and both hash to 0.
     */
    class OnValidationError(val description: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnValidationError) return false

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

/*
 * Defines the Apollo mutation that deletes one cloud-save slot. It sends the slot name together
 * with the snapshot id the client holds. For each request the runtime sends the document or id,
 * and writes both variables through the generated variables adapter. The reply is parsed by the
 * response adapter into Data. That reply is a union resolved by __typename: a conflict with the
 * server's current snapshot, a success with the slot's ids, or a validation error. Callers
 * therefore test which of the three on-fields is set before acting.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressDeleteSlotMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressDeleteSlotMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressDeleteSlotMutationSelections

/**
 * Deletes the cloud-save slot slotName (mutation ngpProgress_deleteSlot). snapShotId is the snapshot the client last
 * saw; the server answers NGPProgress_SlotConflictError with its current snapshot when they differ. Written in the shape
 * of NgpProgressSaveSlotMutation, with the document that the first-commit selections/DeleteSlotSelections.kt selects.
 */
data class NgpProgressDeleteSlotMutation(
  val slotName: String,
  val snapShotId: String?
) : Mutation<NgpProgressDeleteSlotMutation.Data> {
  /**
   * Returns the stored constant; it is not recomputed when OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Selection tree rooted at the schema Mutation type; it must mirror the three inline fragments
   * and the snapshot fragment in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
  ).selections(NgpProgressDeleteSlotMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // slotName fills the required $slotName: ID!, and snapShotId fills the optional $snapShotId:
    // ID, so a null snapShotId is allowed by the document.
    NgpProgressDeleteSlotMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read the reply's data object as a whole.
   */
  override fun adapter(): Adapter<Data> = NgpProgressDeleteSlotMutation_ResponseAdapter.Data.obj()

  /**
   * The property is named ngpProgressDeleteSlot while the JSON field is ngpProgress_deleteSlot;
   * the response adapter links the two names.
   */
  public data class Data(
    public val ngpProgressDeleteSlot: NgpProgress_deleteSlot?
  ) : Mutation.Data

  /**
   * typename carries __typename, and each on-field corresponds to one inline fragment of the
   * document, chosen by the type it names.
   */
  public data class NgpProgress_deleteSlot(
    public val typename: String,
    public val onSlotConflictError: OnNGPProgress_SlotConflictError?,
    public val onDeleteSlotSuccess: OnNGPProgress_DeleteSlotSuccess?,
    public val onValidationError: OnNGPProgress_ValidationError?
  )

  /**
   * Set for NGPProgress_SlotConflictError; currentSnapshot may be null, while isMultiDevice is a
   * non-null Boolean.
   */
  public data class OnNGPProgress_SlotConflictError(
    public val currentSnapshot: CurrentSnapshot?,
    public val isMultiDevice: Boolean
  )

  /**
   * snapshot holds the snapshot fragment: id, createTimestamp and directDownload's base64Data.
   */
  public data class CurrentSnapshot(
    public val typename: String,
    public val snapshot: Snapshot
  )

  public data class OnNGPProgress_DeleteSlotSuccess(
    public val slot: Slot
  )

  /**
   * Both ids are non-nullable, matching slotClientId and lastSnapshotId in the success fragment.
   */
  public data class Slot(
    public val slotClientId: String,
    public val lastSnapshotId: String
  )

  /**
   * description may be null even when the validation error branch is taken.
   */
  public data class OnNGPProgress_ValidationError(
    public val description: String?
  )

  companion object {
    const val OPERATION_NAME: String = "NgpProgressDeleteSlot"

    /**
     * No persisted id is known for this operation: the id is the SHA-256 of OPERATION_DOCUMENT, as Apollo computes it.
     */
    const val OPERATION_ID: String = "6b446990b04e9ad2c26f36a1b8825f1290c65722bb8653eb8ce3ec1736acbc62"

    /**
     * The two variables are packed into an inline input object, slotName as slotClientId and
     * snapShotId as currentSnapshotId; the \$ escapes keep the variable markers literal in the
     * Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpProgressDeleteSlot(\$slotName: ID!, \$snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_DeleteSlotSuccess { slot { slotClientId lastSnapshotId } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"
  }
}

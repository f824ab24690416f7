/*
 * Describes the save-slot mutation: __root passes one input object built from four variables
 * (slotName, snapShotId, base64Data and crc) and reads back a polymorphic outcome.
 * resultSelections branches on __typename into three cases, a slot conflict, a success and a
 * validation error, each with its own sub-tree. The lists are built bottom-up so each one is
 * already initialized when a later property refers to it, as Kotlin object initialization order
 * requires.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_Slot
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpProgressSaveSlotOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object NgpProgressSaveSlotMutationSelections {
  /**
   * Full snapshot fields from one shared fragment, reached only through the conflict branch's
   * currentSnapshot.
   */
  private val snapshotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_Snapshot",
      possibleTypes = listOf("NGPProgress_Snapshot")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SnapshotSelections.__root
    ).build(),
  )

  /**
   * On a conflict the current snapshot is nullable, so a conflict can arrive without one, while
   * isMultiDevice is declared non-null.
   */
  private val currentSnapshotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentSnapshot",
      type = NGPProgressSnapshotType.type
    ).selections(
      selections = snapshotSelections
    ).build(),
    CompiledField.Builder(
      name = "isMultiDevice",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * A lighter snapshot view from a separate fragment, used on the success path; it shares the type
   * condition of the conflict-branch list but selects a different field set.
   */
  private val snapshotFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_Snapshot",
      possibleTypes = listOf("NGPProgress_Snapshot")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.e.SnapshotLiteSelections.__root
    ).build(),
  )

  /**
   * On success the slot id and its currentSnapshot are both non-null, unlike the conflict branch,
   * where the snapshot may be absent.
   */
  private val slotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotClientId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentSnapshot",
      type = NGPProgressSnapshotType.type.notNull()
    ).selections(
      selections = snapshotFieldSelections
    ).build()
  )

  private val slotFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slot",
      type = NGPProgress_Slot.type.notNull()
    ).selections(
      selections = slotSelections
    ).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename decides which fragment applies; the three type conditions are distinct concrete
   * types, so at most one branch's fields are filled for a given result.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_SlotConflictError",
      possibleTypes = listOf("NGPProgress_SlotConflictError")
    ).selections(
      selections = currentSnapshotSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_SaveSlotSuccess",
      possibleTypes = listOf("NGPProgress_SaveSlotSuccess")
    ).selections(
      selections = slotFieldSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_ValidationError",
      possibleTypes = listOf("NGPProgress_ValidationError")
    ).selections(
      selections = descriptionSelections
    ).build(),
  )

  /**
   * Variable names differ from the input fields they fill: slotName fills slotClientId, snapShotId
   * fills currentSnapshotId, crc fills crc32, and base64Data is nested one level down under data.
   * The outcome field itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpProgress_saveSlot",
      type = NgpProgressSaveSlotOutcome.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.dataArg
      ).value(
        mapOf<String, Any?>(
            "slotClientId" to CompiledVariable("slotName"),
            "currentSnapshotId" to CompiledVariable("snapShotId"),
            "data" to mapOf<String, Any?>(
                "base64Data" to CompiledVariable("base64Data")
              ),
            "crc32" to CompiledVariable("crc")
          )
      ).build()
      )
    ).selections(
      selections = resultSelections
    ).build()
  )
}

package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressSnapshot
import com.netflix.nfgsdk.internal.graphql.data.type.SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Properties initialize in declaration order, so nested lists stay above the lists that use them;
 * reorder only in that direction.
 */
public object SaveSlotSelections {
  private val snapshotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_Snapshot",
      possibleTypes = listOf("NGPProgress_Snapshot")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SnapshotFragmentSelections.selections()
    ).build(),
  )

  /**
   * Conflict branch: the snapshot currently on the server, which may be null, plus the non-null
   * isMultiDevice flag.
   */
  private val currentSnapshotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentSnapshot",
      type = ProgressSnapshot.Companion.type()
    ).selections(
      selections = snapshotSelections
    ).build(),
    CompiledField.Builder(
      name = "isMultiDevice",
      type = BooleanScalar.Companion.type().notNull()
    ).build()
  )

  /**
   * Same snapshot type as snapshotSelections but a different fragment, so the conflict and success
   * branches parse into different shapes.
   */
  private val snapshotFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProgress_Snapshot",
      possibleTypes = listOf("NGPProgress_Snapshot")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SlotSnapshotFragmentSelections.selections()
    ).build(),
  )

  /**
   * On success currentSnapshot is non-null, unlike the nullable one in the conflict branch.
   */
  private val slotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotClientId",
      type = IdScalar.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentSnapshot",
      type = ProgressSnapshot.Companion.type().notNull()
    ).selections(
      selections = snapshotFieldSelections
    ).build()
  )

  private val slotFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slot",
      type = ProgressSlot.Companion.type().notNull()
    ).selections(
      selections = slotSelections
    ).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = StringScalar.Companion.type()
    ).build()
  )

  /**
   * Three result shapes keyed by __typename. A typename not listed yields only __typename, with no
   * branch fields.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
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
   * Variables are renamed here: slotName feeds slotClientId, snapShotId feeds currentSnapshotId,
   * crc feeds crc32, and base64Data is nested under data. Renaming either side breaks the binding.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpProgress_saveSlot",
      type = SaveSlotResult.Companion.type()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          MutationType.Companion.saveSlotArgument()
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

/*
 * Describes what the ngpProgress_slots query selects: a non-null list of non-null slots, each with
 * its slotClientId and the id of its current snapshot. The three lists nest leaf first, and __root
 * exposes the outermost one.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_Slot
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressSnapshotType

/** Compiled selection set of the ngpProgress_slots query. */
object NgpProgressGetSlotIdsQuerySelections {
  private val idFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val slotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotClientId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentSnapshot",
      type = NGPProgressSnapshotType.type.notNull()
    ).selections(selections = idFields).build()
  )

  /**
   * notNull().list().notNull() rules out both a null list and null entries. An empty list is still
   * allowed.
   */
  private val progressSlotsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpProgress_slots",
      type = NGPProgress_Slot.type.notNull().list().notNull()
    ).selections(selections = slotFields).build()
  )

  val __root: List<CompiledSelection> = progressSlotsFields
}

/*
 * Describes a GraphQL query with no variables that lists progress slots, each with its client id
 * and the id of its current snapshot. An Apollo client reads the id, name and document text from
 * the companion constants and writes no variables. It decodes the reply through the response
 * adapter into Data, guided by the selections attached under rootField.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressGetSlotIdsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpProgressGetSlotIdsQuerySelections

class NgpProgressGetSlotIdsQuery() : Query<NgpProgressGetSlotIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpProgressGetSlotIdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
    .selections(NgpProgressGetSlotIdsQuerySelections.__root)
    .build()

  /**
   * With no properties, all instances are interchangeable, so equality checks only the runtime
   * class and hashCode uses the class hash to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both the list and its elements are non-nullable, so a reply with no slots decodes as an empty
   * list, not null.
   */
  data class Data(
    val ngpProgress_slots: kotlin.collections.List<Slot>,
  ) : Query.Data

  data class Slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot,
  ) {
    // Reports the GraphQL field name rather than the class name.
    override fun toString(): String =
        "NgpProgress_slot(slotClientId=${slotClientId}, currentSnapshot=${currentSnapshot})"
  }

  data class CurrentSnapshot(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "b56dcde7-69ba-4f12-a723-a5fac3606e24"

    const val OPERATION_NAME: String = "NgpProgressGetSlotIds"

    val OPERATION_DOCUMENT: String
      get() = "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"
  }
}

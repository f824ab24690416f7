/*
 * Defines a GraphQL query that checks whether a UPI handle is available, taking the handle as its
 * one required variable. serializeVariables hands the handle to a separate variables adapter, and
 * adapter() parses the response into Data. The result field is polymorphic: UpiHandleAvailability
 * keeps the __typename plus one nullable field for each inline-fragment branch in the document.
 * Each branch wraps shared fragments, LocalizedStringFields for the available case and AlertFields
 * for the unavailable error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiHandleAvailabilityQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields

/**
 * As a data class, equality and hashing follow handle, so queries for different handles are
 * distinct.
 */
data class UpiHandleAvailabilityQuery(
  val handle: String,
) : Query<UpiHandleAvailabilityQuery.Data> {
  override fun name(): String = "upiHandleAvailability"

  override fun document(): String = Document.text()

  override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

  override fun adapter(): Adapter<Data> = UpiHandleAvailabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type,
      )
      .selections(UpiHandleAvailabilityQuerySelections.__root)
      .build()

  /**
   * Delegates to the variables adapter, which receives this query and so reads handle to write the
   * $handle value.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpiHandleAvailabilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Nullable because the schema lets upiHandleAvailability come back null.
   */
  data class Data(
    val upiHandleAvailability: UpiHandleAvailability?,
  ) : Query.Data

  /**
   * Each nullable field matches one `... on` branch of the document. For a UPIHandleAvailable
   * response only onUPIHandleAvailable can hold data, and a type matching neither branch leaves
   * both null.
   */
  data class UpiHandleAvailability(
    val __typename: String,
    val onUPIHandleAvailable: OnUPIHandleAvailable?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  )

  data class OnUPIHandleUnavailableError(
    val alert: Alert?,
  )

  data class OnUPIHandleAvailable(
    val localizedDescription: LocalizedDescription?,
  )

  /**
   * Wraps a fragment spread, so the __typename sits beside the parsed LocalizedStringFields.
   */
  data class LocalizedDescription(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  )

  data class Alert(
    val __typename: String,
    val alertFields: AlertFields,
  )

  companion object Document {
    /**
     * The backslash stops Kotlin string templating, so the literal $handle reaches the server. The
     * text also carries both fragment definitions.
     */
    fun text() =
      "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}

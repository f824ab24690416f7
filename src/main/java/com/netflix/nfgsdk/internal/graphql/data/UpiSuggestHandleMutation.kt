/*
 * Defines an Apollo GraphQL mutation that asks the server for a suggested player handle, with the
 * Boolean prefetch flag as its only variable. The response is a union of a suggested handle and
 * two error types, and each error carries a message. serializeVariables() sends the flag through
 * the generated variables adapter. The response adapter from adapter() turns the returned JSON
 * into Data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSuggestHandleMutationSelections

public data class UpiSuggestHandleMutation(
  public val prefetch: Boolean
) : Mutation<UpiSuggestHandleMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    UpiSuggestHandleMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpiSuggestHandleMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
		name = "data",
		type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
	).selections(
		UpiSuggestHandleMutationSelections.__root
	).build()
  }

  data class Data(
    val ngpPlayer_suggestHandle: NgpPlayer_suggestHandle
  ) : Mutation.Data

  /**
   * Each onX property matches one inline fragment in the document. Apollo fills it only when
   * __typename names that type, so at most one is non-null for a given result. All three are null
   * when the server returns any other type.
   */
  data class NgpPlayer_suggestHandle(
    public val __typename: String,
    public val onNGPPlayer_SuggestedHandle: OnNGPPlayer_SuggestedHandle?,
    public val onNGPPlayer_HandleSuggestionsPoolExhaustedError:
        OnNGPPlayer_HandleSuggestionsPoolExhaustedError?,
    public val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayer_SuggestHandleThottledError?
  )

  /**
   * nextAvailableAfterMillis is a GraphQL Int, so it is a 32-bit Kotlin Int.
   */
  public data class OnNGPPlayer_SuggestedHandle(
    public val handle: String,
    public val nextAvailableAfterMillis: Int
  )

  public data class OnNGPPlayer_HandleSuggestionsPoolExhaustedError(
    public val message: String
  )

  public data class OnNGPPlayer_SuggestHandleThottledError(
    public val message: String
  )

	companion object {
		const val OPERATION_ID: String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

		const val OPERATION_NAME: String = "upiSuggestHandle"

		/**
		 * The three inline fragments here must stay in step with the three onX properties of
		 * NgpPlayer_suggestHandle. Adding a union member to the document without a matching
		 * property leaves that result readable only through __typename.
		 */
		val OPERATION_DOCUMENT: String
			get() =
				"mutation upiSuggestHandle(${'$'}prefetch: Boolean!) { ngpPlayer_suggestHandle(prefetch: ${'$'}prefetch) { __typename ... on NGPPlayer_SuggestedHandle { handle nextAvailableAfterMillis } ... on NGPPlayer_HandleSuggestionsPoolExhaustedError { message } ... on NGPPlayer_SuggestHandleThottledError { message } } }"
	}
}

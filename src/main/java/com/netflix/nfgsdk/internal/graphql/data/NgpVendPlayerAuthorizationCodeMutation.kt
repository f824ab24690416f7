/*
 * Defines a GraphQL mutation with no inputs that asks the server to vend a player authorization
 * code, and parses either the code or an error description. Since there are no variables,
 * serializeVariables writes nothing, and equals and hashCode make any two instances equal. The
 * response adapter builds Data, whose one non-null field carries __typename and two nullable
 * inline-fragment slots; which slot is filled follows the returned typename.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpVendPlayerAuthorizationCodeMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpVendPlayerAuthorizationCodeMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class NgpVendPlayerAuthorizationCodeMutation() : Mutation<NgpVendPlayerAuthorizationCodeMutation.Data> {
  override fun id(): String = "d2b7c9c6-68c2-4497-b368-0556ed8886b2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpVendPlayerAuthorizationCode"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The mutation takes no variables.
  }

  override fun adapter(): Adapter<Data> = NgpVendPlayerAuthorizationCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
    )
    .selections(NgpVendPlayerAuthorizationCodeMutationSelections.__root)
    .build()
  }

  /**
   * Equality is decided only by runtime class because the object holds no state, so every instance
   * equals every other. hashCode follows the same rule to keep equal objects hashing alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode,
  ) : Mutation.Data

  /**
   * Each on* field is filled only when __typename names that fragment's type. If the server
   * returns some other type, both fields stay null.
   */
  data class NgpVendPlayerAuthorizationCode(
    val __typename: String,
    val onNGPVendPlayerAuthorizationCodeSuccess: OnNGPVendPlayerAuthorizationCodeSuccess?,
    val onNGPVendPlayerAuthorizationCodeError: OnNGPVendPlayerAuthorizationCodeError?,
  )

  data class OnNGPVendPlayerAuthorizationCodeSuccess(
    val code: String,
  )

  /**
   * The description is nullable, so an error can arrive with no text.
   */
  data class OnNGPVendPlayerAuthorizationCodeError(
    val description: String?,
  )

  companion object {
    /**
     * The operation declares no variables, which matches the empty serializeVariables body.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpVendPlayerAuthorizationCode { ngpVendPlayerAuthorizationCode { __typename ... on NGPVendPlayerAuthorizationCodeSuccess { code } ... on NGPVendPlayerAuthorizationCodeError { description } } }"
  }
}

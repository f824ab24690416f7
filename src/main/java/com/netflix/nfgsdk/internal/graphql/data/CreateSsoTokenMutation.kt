/*
 * Describes an Apollo Kotlin GraphQL mutation that takes no arguments and asks the server for one
 * createSSOToken string. The client sends document() as the operation text and uses id() and
 * name() to label it. adapter() reads the data object of the reply into Data, and rootField()
 * supplies the selection set for normalized handling.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateSsoTokenMutation_ResponseAdapter

class CreateSsoTokenMutation : Mutation<CreateSsoTokenMutation.Data> {
  override fun id(): String = "a8646d6a-9239-4101-afbb-99e4f0317111"

  override fun document(): String = queryText()

  override fun name(): String = "NgpCreateSSOToken"

  /**
   * Writes nothing, because the operation text declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = CreateSsoTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
  ).selections(com.netflix.nfgsdk.internal.graphql.data.selections.CreateSsoTokenMutationSelections.__root).build()

  /**
   * The class holds no state, so any two instances compare equal and share the class-based hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val createSSOToken: String,
  ) : Mutation.Data

  companion object {
    fun queryText(): String = "mutation NgpCreateSSOToken { createSSOToken }"
  }
}

/*
 * Describes the GrowthPlayerSupportUrl GraphQL mutation for Apollo Kotlin, which sends a required
 * GrowthPlayerSupportUrlInput plus an optional context and reads back an object holding a url. The
 * variables adapter writes $input and $contextInput from this instance, and the response adapter
 * builds Data from the reply. equals, hashCode and toString all key on the same two properties.
 * Since contextInput stays null, only input differs between instances.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GrowthPlayerSupportUrlMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GrowthPlayerSupportUrlMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput

class GrowthPlayerSupportUrlMutation(
  val input: GrowthPlayerSupportUrlInput,
) : Mutation<GrowthPlayerSupportUrlMutation.Data> {
  // Never supplied by the constructor, so it always stays null.
  val contextInput: GrowthContextInput? = null

  override fun id(): String = "f6b3a04b-d389-493a-aa77-02a988756e32"

  override fun document(): String = queryDocument()

  override fun name(): String = "GrowthPlayerSupportUrl"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which takes this whole instance and reads its properties
    // to match the variable names in queryDocument().
    GrowthPlayerSupportUrlMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GrowthPlayerSupportUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
  ).selections(com.netflix.nfgsdk.internal.graphql.data.selections.GrowthPlayerSupportUrlMutationSelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GrowthPlayerSupportUrlMutation &&
        contextInput == other.contextInput &&
        input == other.input
  }

  /**
   * With contextInput null, its hash is 0, so the result is 31 * 0 + input.hashCode(), the same as
   * the hash of input alone.
   */
  override fun hashCode(): Int {
    var result = contextInput.hashCode()
    result = 31 * result + input.hashCode()
    return result
  }

  override fun toString(): String = "GrowthPlayerSupportUrlMutation(contextInput=$contextInput, input=$input)"

  data class Data(
    val growthPlayerSupportUrl: GrowthPlayerSupportUrl?,
  ) : Mutation.Data

  /**
   * Holds the single selected url field, typed Any? so it carries whatever value the response
   * adapter produces for it.
   */
  data class GrowthPlayerSupportUrl(
    val url: Any?,
  )

  companion object {
    fun queryDocument(): String =
        "mutation GrowthPlayerSupportUrl(\$contextInput: GrowthContextInput, \$input: GrowthPlayerSupportUrlInput!) { growthPlayerSupportUrl(contextInput: \$contextInput, input: \$input) { url } }"
  }
}

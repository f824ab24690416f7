/*
 * Describes the CreateAutoLoginToken GraphQL mutation for Apollo. The tokenScope value, a
 * ParentalGateResult, is written as the only variable and is passed as createAutoLoginToken's
 * scope argument. The reply is parsed into Data, whose token field receives the server's
 * createAutoLoginToken string through an alias.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AutoLoginTokenMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AutoLoginTokenMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AutoLoginTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult

/**
 * Creates an auto-login token whose scope is the result of the parental gate.
 */
public data class AutoLoginTokenMutation(
  public val tokenScope: ParentalGateResult,
) : Mutation<AutoLoginTokenMutation.Data> {
  /**
   * The persisted id is the SHA-256 of OPERATION_DOCUMENT (Apollo's default id generator), so it
   * changes whenever the document does.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands serialization to the generated variables adapter, which writes tokenScope.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    AutoLoginTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the JSON reply's data object through the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = AutoLoginTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The root type is Mutation rather than Query, so the selections are resolved against the
   * mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(AutoLoginTokenMutationSelections.__root).build()

  /**
   * token is the alias of createAutoLoginToken, a non-null string.
   */
  public data class Data(
    public val token: String,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "fcffec20668b602eac458a01492bed138767a7d7a8e63b082a19175abff9ec8e"

    public const val OPERATION_NAME: String = "CreateAutoLoginToken"

    /**
     * The token: alias is why Data names its field token, and the escaped dollar sign keeps
     * tokenScope a GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateAutoLoginToken(\$tokenScope: ParentalGateResult!) { token: createAutoLoginToken(scope: \$tokenScope) }"
  }
}

/*
 * Describes a GraphQL mutation that saves a preferred language and reports which of three outcome
 * types the server returned. An Apollo client takes the id, name and document from the companion
 * constants and writes the preferredLanguage variable through the variables adapter. It decodes
 * the reply with the response adapter into Data, guided by the selections under rootField on the
 * Mutation type. In the result, __typename names the concrete type, and each of the three nullable
 * on-prefixed fields holds the data of one inline fragment: a success, an invalid-language error
 * or a general save error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SavePreferredLanguageMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SavePreferredLanguageMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SavePreferredLanguageMutationSelections

class SavePreferredLanguageMutation(
  val preferredLanguage: String,
) : Mutation<SavePreferredLanguageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter receives this instance to read preferredLanguage, and
    // withDefaultValues is passed through unchanged.
    SavePreferredLanguageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SavePreferredLanguageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
    .selections(SavePreferredLanguageMutationSelections.__root)
    .build()

  /**
   * Equality and hashCode depend only on preferredLanguage, so two mutations for the same language
   * compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavePreferredLanguageMutation) return false
    if (preferredLanguage != other.preferredLanguage) return false
    return true
  }

  override fun hashCode(): Int = preferredLanguage.hashCode()

  override fun toString(): String =
      "SavePreferredLanguageMutation(preferredLanguage=${preferredLanguage})"

  /**
   * The result field is nullable, so Data can hold null when the server returns no value for it.
   */
  data class Data(
    val ngpPlayer_savePreferredLanguage: SavePreferredLanguage?,
  ) : Mutation.Data

  data class SavePreferredLanguage(
    val __typename: String,
    val onNGPPlayer_SavePreferredLanguageSuccess: OnNGPPlayer_SavePreferredLanguageSuccess?,
    val onNGPPlayer_PreferredLanguageInvalidError: OnNGPPlayer_PreferredLanguageInvalidError?,
    val onNGPPlayer_SavePreferredLanguageError: OnNGPPlayer_SavePreferredLanguageError?,
  ) {
    // Reports the GraphQL field name rather than the class name.
    override fun toString(): String =
        "NgpPlayer_savePreferredLanguage(__typename=${__typename}, onNGPPlayer_SavePreferredLanguageSuccess=" +
            "${onNGPPlayer_SavePreferredLanguageSuccess}, onNGPPlayer_PreferredLanguageInvalidError=" +
            "${onNGPPlayer_PreferredLanguageInvalidError}, onNGPPlayer_SavePreferredLanguageError=" +
            "${onNGPPlayer_SavePreferredLanguageError})"
  }

  /**
   * Success carries the language saved for the game as a non-null string, while both error types
   * expose only an optional description.
   */
  data class OnNGPPlayer_SavePreferredLanguageSuccess(
    val preferredLanguageForGame: String,
  )

  data class OnNGPPlayer_PreferredLanguageInvalidError(
    val description: String?,
  )

  data class OnNGPPlayer_SavePreferredLanguageError(
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String = "7f71dfb0-3b48-4004-ad04-9f71c1e198d8"

    const val OPERATION_NAME: String = "SavePreferredLanguage"

    /**
     * The ${'$'} template emits a literal dollar sign, so $preferredLanguage reaches the server as
     * a variable reference; the three inline fragments in this text match the three on-prefixed
     * properties of SavePreferredLanguage, and both error fragments select only description.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SavePreferredLanguage(${'$'}preferredLanguage: String!) { ngpPlayer_savePreferredLanguage(preferredLanguage: ${'$'}preferredLanguage) { __typename ... on NGPPlayer_SavePreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_PreferredLanguageInvalidError { description } ... on NGPPlayer_SavePreferredLanguageError { description } } }"
  }
}

package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SetPreferredLanguageMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SetPreferredLanguageMutationSelections

/**
 * Resets the player's preferred language for the game to its default. The result is the language
 * now in effect, or an error with a message.
 */
public class SetPreferredLanguageMutation : Mutation<SetPreferredLanguageMutation.Data> {
  /**
   * The persisted id is the SHA-256 of OPERATION_DOCUMENT (Apollo's default id generator), so it
   * changes whenever the document does.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The mutation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = SetPreferredLanguageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(SetPreferredLanguageMutationSelections.__root).build()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * payload is the alias of ngpPlayer_resetPreferredLanguage and may be null.
   */
  public data class Data(
    public val payload: Payload?,
  ) : Mutation.Data

  /**
   * typename holds the response's __typename; at most one of success and error is set.
   */
  public data class Payload(
    public val typename: String,
    public val success: Success?,
    public val error: Error?,
  )

  /**
   * language is the alias of preferredLanguageForGame.
   */
  public data class Success(
    public val language: String,
  )

  /**
   * message is the alias of description.
   */
  public data class Error(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "9d3a40dcc912382b9918ff80af6ec8de3e81b98818981109bf7794e561141b3f"

    public const val OPERATION_NAME: String = "ResetPreferredLanguage"

    public val OPERATION_DOCUMENT: String
      get() = "mutation ResetPreferredLanguage { payload: ngpPlayer_resetPreferredLanguage { __typename ... on NGPPlayer_ResetPreferredLanguageSuccess { language: preferredLanguageForGame } ... on NGPPlayer_ResetPreferredLanguageError { message: description } } }"
  }
}

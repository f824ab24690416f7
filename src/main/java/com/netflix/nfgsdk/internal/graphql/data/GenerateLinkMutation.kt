package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GenerateLinkMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinksGenerateLinkInput

/**
 * Asks the server for a shareable deep link; `input` carries the optional target the link opens.
 * The result is a union: the generated link, a payload-size error or a link error, told apart by
 * __typename.
 */
public data class GenerateLinkMutation(
  public val input: NGPLinksGenerateLinkInput,
) : Mutation<GenerateLinkMutation.Data> {
  /**
   * The persisted id is the SHA-256 of OPERATION_DOCUMENT (Apollo's default id generator), so it
   * changes whenever the document does.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GenerateLinkMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GenerateLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(GenerateLinkMutationSelections.__root).build()

  /**
   * generateLink is the alias of ngpLinks_generateLink, which the schema declares non-null.
   */
  public data class Data(
    public val generateLink: GenerateLink,
  ) : Mutation.Data

  /**
   * At most one branch is set, the one whose type matches __typename.
   */
  public data class GenerateLink(
    public val __typename: String,
    public val onSuccess: OnSuccess?,
    public val onPayloadLimitExceeded: OnPayloadLimitExceeded?,
    public val onError: OnError?,
  )

  public data class OnSuccess(
    public val link: Link,
  )

  public data class Link(
    public val url: String,
  )

  /**
   * message is the alias of developerMessage.
   */
  public data class OnPayloadLimitExceeded(
    public val message: String?,
  )

  /**
   * message is the alias of developerMessage.
   */
  public data class OnError(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "4297381d32225fa5cf59366bd46dfef06d03ccad9ff8fc7d4cf0b4c66b42e1a8"

    public const val OPERATION_NAME: String = "GenerateLink"

    public val OPERATION_DOCUMENT: String
      get() = "mutation GenerateLink(\$input: NGPLinks_GenerateLinkInput!) { generateLink: ngpLinks_generateLink(input: \$input) { __typename ... on NGPLinks_GenerateLinkSuccess { link { url } } ... on NGPLinks_PayloadSizeLimitExceededError { message: developerMessage } ... on NGPLinks_LinkError { message: developerMessage } } }"
  }
}

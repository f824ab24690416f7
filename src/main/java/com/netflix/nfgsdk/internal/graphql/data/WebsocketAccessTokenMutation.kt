/*
 * Describes the WebsocketAccessToken GraphQL mutation for Apollo Kotlin, which sends a master
 * token string and asks for a gaming WebSocket access token and a nonce. The outer class carries
 * the one variable and gives Apollo the operation text, id, root selections, response adapter and
 * variable serializer. The reply is parsed into Data, then NgpCreateGamingWebSocketAccessToken,
 * which holds __typename and two nullable holders: one for success with token and nonce, and one
 * for failure with a reason. Every class keeps only vals and compares field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.WebsocketAccessTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType

/**
 * mslMasterTokenCbor is non-null, which matches the String! variable declared in Document.text().
 */
class WebsocketAccessTokenMutation(
  val mslMasterTokenCbor: String,
) : Mutation<WebsocketAccessTokenMutation.Data> {
  /**
   * Operation id paired with Document.text(); change the two together so they never describe
   * different operations.
   */
  override fun id(): String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

  override fun document(): String = Document.text()

  override fun name(): String = "WebsocketAccessToken"

  /**
   * Roots the compiled selection tree at the schema's Mutation type. The selections must match the
   * fields named in Document.text() for parsing to line up.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
      ).selections(
        selections = WebsocketAccessTokenMutationSelections.__root
      ).build()

  override fun adapter(): Adapter<WebsocketAccessTokenMutation.Data> = WebsocketAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the value under the variable name mslMasterTokenCbor. The query text then binds that
    // variable to the mslMasterTokenB64 argument, so the server receives it under the B64 name.
    WebsocketAccessTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Equality and hashCode both depend on mslMasterTokenCbor alone, so two mutations carrying the
   * same token string are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebsocketAccessTokenMutation) return false

    return mslMasterTokenCbor == other.mslMasterTokenCbor
  }

  override fun hashCode(): Int = mslMasterTokenCbor.hashCode()

  override fun toString(): String {
    return "WebsocketAccessTokenMutation(" +
        "mslMasterTokenCbor=$mslMasterTokenCbor" +
        ")"
  }


  class Data(
    val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return ngpCreateGamingWebSocketAccessToken == other.ngpCreateGamingWebSocketAccessToken
    }

    override fun hashCode(): Int = ngpCreateGamingWebSocketAccessToken.hashCode()

    override fun toString(): String {
      return "Data(" +
          "ngpCreateGamingWebSocketAccessToken=$ngpCreateGamingWebSocketAccessToken" +
          ")"
    }
  }

  /**
   * __typename names the concrete result type. By GraphQL fragment rules, only the holder whose
   * type condition matches it can carry data, so callers check which of the two is non-null.
   */
  class NgpCreateGamingWebSocketAccessToken(
    val __typename: String,
    val onNGPCreateGamingWebSocketAccessTokenSuccess: OnNGPCreateGamingWebSocketAccessTokenSuccess?,
    val onNGPCreateGamingWebSocketAccessTokenFailure: OnNGPCreateGamingWebSocketAccessTokenFailure?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpCreateGamingWebSocketAccessToken) return false

      return __typename == other.__typename &&
          onNGPCreateGamingWebSocketAccessTokenSuccess ==
          other.onNGPCreateGamingWebSocketAccessTokenSuccess &&
          onNGPCreateGamingWebSocketAccessTokenFailure ==
          other.onNGPCreateGamingWebSocketAccessTokenFailure
    }

    /**
     * With both holders null, the steps give h, then 31h, then 961h, where h is
     * __typename.hashCode(); overflow wraps silently in Int.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPCreateGamingWebSocketAccessTokenSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPCreateGamingWebSocketAccessTokenFailure?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "NgpCreateGamingWebSocketAccessToken(" +
          "__typename=$__typename, " +
          "onNGPCreateGamingWebSocketAccessTokenSuccess=$onNGPCreateGamingWebSocketAccessTokenSuccess, " +
          "onNGPCreateGamingWebSocketAccessTokenFailure=$onNGPCreateGamingWebSocketAccessTokenFailure" +
          ")"
    }
  }

  /**
   * Both fields are non-null, so a parsed success always has a token and a nonce. nonceB64 is kept
   * as the string from the response, and nothing here decodes it.
   */
  class OnNGPCreateGamingWebSocketAccessTokenSuccess(
    val gamingWebSocketAccessToken: String,
    val nonceB64: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPCreateGamingWebSocketAccessTokenSuccess) return false

      return gamingWebSocketAccessToken == other.gamingWebSocketAccessToken &&
          nonceB64 == other.nonceB64
    }

    override fun hashCode(): Int {
      var result = gamingWebSocketAccessToken.hashCode()
      result = 31 * result + nonceB64.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnNGPCreateGamingWebSocketAccessTokenSuccess(" +
          "gamingWebSocketAccessToken=$gamingWebSocketAccessToken, " +
          "nonceB64=$nonceB64" +
          ")"
    }
  }

  /**
   * reason is non-null, so every failure carries a NGPCreateGamingWebSocketAccessTokenReason value.
   */
  class OnNGPCreateGamingWebSocketAccessTokenFailure(
    val reason: RequestResourceLocationType
  ) {
    /**
     * Two failures are equal exactly when their reason values are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPCreateGamingWebSocketAccessTokenFailure) return false

      return reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String {
      return "OnNGPCreateGamingWebSocketAccessTokenFailure(" +
          "reason=$reason" +
          ")"
    }
  }

  companion object Document {
    /**
     * The success fragment asks for both token fields and the failure fragment for reason only,
     * matching the two holder classes. $ is escaped so Kotlin keeps it literal.
     */
    fun text(): String = "mutation WebsocketAccessToken(\$mslMasterTokenCbor: String!) { ngpCreateGamingWebSocketAccessToken(mslMasterTokenB64: \$mslMasterTokenCbor) { __typename ... on NGPCreateGamingWebSocketAccessTokenSuccess { gamingWebSocketAccessToken nonceB64 } ... on NGPCreateGamingWebSocketAccessTokenFailure { reason } } }"
  }
}

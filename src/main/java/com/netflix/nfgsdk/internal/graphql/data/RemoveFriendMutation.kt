/*
 * Describes the NgpFriendshipRemoveFriend GraphQL mutation for the Apollo Kotlin runtime. The
 * outer class holds the single input variable and gives Apollo the query text, operation id, root
 * selections, response adapter and variable serializer. A request flows from the constructor
 * through serializeVariables, and the reply comes back through the adapter as Data, then
 * NgpFriendship_removeFriend. That result carries __typename plus one nullable holder for each of
 * the three result shapes the query asks for. Every class here keeps only vals and compares field
 * by field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemoveFriendMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RemoveFriendMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemoveFriendMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLogMarker

class RemoveFriendMutation(
  val input: VolleyLogMarkerLogMarker,
) : Mutation<RemoveFriendMutation.Data> {
  /**
   * Fixed operation id that Apollo can use in place of the full text, for example with persisted
   * queries, so it should change together with Document.text() or the two would describe different
   * operations.
   */
  override fun id(): String = "e58f3bca-cc16-495d-98cb-783fee96acd0"

  override fun document(): String = Document.text()

  override fun name(): String = "NgpFriendshipRemoveFriend"

  /**
   * Roots the compiled selection tree at the schema's Mutation type;
   * RemoveFriendMutationSelections.__root has to list the same fields as Document.text(), because
   * Apollo walks this tree when it parses or caches the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
      ).selections(RemoveFriendMutationSelections.__root).build()

  /**
   * obj() wraps the generated object adapter so the JSON object under data is read into a Data
   * instance.
   */
  override fun adapter(): Adapter<RemoveFriendMutation.Data> = RemoveFriendMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes input as the $input variable through the generated adapter; withDefaultValues is
    // passed through unchanged.
    RemoveFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Equality rests only on input, and hashCode uses the same field, so equal mutations always hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveFriendMutation) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * The label reads NgpFriendshipRemoveFriendMutation rather than the class name, so a log search
   * for RemoveFriendMutation will not find it.
   */
  override fun toString(): String {
    return "NgpFriendshipRemoveFriendMutation(" +
        "input=$input" +
        ")"
  }


  class Data(
    val ngpFriendship_removeFriend: NgpFriendship_removeFriend
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return ngpFriendship_removeFriend == other.ngpFriendship_removeFriend
    }

    override fun hashCode(): Int = ngpFriendship_removeFriend.hashCode()

    override fun toString(): String {
      return "Data(" +
          "ngpFriendship_removeFriend=$ngpFriendship_removeFriend" +
          ")"
    }
  }

  /**
   * The query selects one fragment per concrete result type. By GraphQL fragment rules, a
   * __typename of NGPFriendship_FriendshipNotFoundError gives data only for the
   * NGPFriendship_FriendshipNotFoundError fragment, so callers branch on which holder is non-null.
   */
  class NgpFriendship_removeFriend(
    val __typename: String,
    val onRemoveFriendSuccess: OnRemoveFriendSuccess?,
    val onFriendshipNotFoundError: OnFriendshipNotFoundError?,
    val onRemoveFriendError: OnRemoveFriendError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpFriendship_removeFriend) return false

      return __typename == other.__typename &&
          onRemoveFriendSuccess == other.onRemoveFriendSuccess &&
          onFriendshipNotFoundError == other.onFriendshipNotFoundError &&
          onRemoveFriendError == other.onRemoveFriendError
    }

    /**
     * Multiplies by 31 at each step and adds 0 for each absent holder. With all three holders
     * null, the result is __typename.hashCode() times 29791, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onRemoveFriendSuccess?.hashCode() ?: 0)
      result = 31 * result + (onFriendshipNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (onRemoveFriendError?.hashCode() ?: 0)
      return result
    }

    /**
     * The labels use the schema type names, such as onNGPFriendship_RemoveFriendSuccess, not the
     * property names.
     */
    override fun toString(): String {
      return "NgpFriendship_removeFriend(" +
          "__typename=$__typename, " +
          "onNGPFriendship_RemoveFriendSuccess=$onRemoveFriendSuccess, " +
          "onNGPFriendship_FriendshipNotFoundError=$onFriendshipNotFoundError, " +
          "onNGPFriendship_RemoveFriendError=$onRemoveFriendError" +
          ")"
    }
  }

  /**
   * A success may still carry a null playerId, so null here does not mean failure; __typename
   * decides the outcome.
   */
  class OnRemoveFriendSuccess(
    val playerId: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRemoveFriendSuccess) return false

      return playerId == other.playerId
    }

    override fun hashCode(): Int = playerId?.hashCode() ?: 0

    override fun toString(): String {
      return "OnNGPFriendship_RemoveFriendSuccess(" +
          "playerId=$playerId" +
          ")"
    }
  }

  /**
   * This holder and OnRemoveFriendError both hold only an optional description, so callers tell
   * not-found apart from other removal errors by class, not by text.
   */
  class OnFriendshipNotFoundError(
    val description: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFriendshipNotFoundError) return false

      return description == other.description
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    override fun toString(): String {
      return "OnNGPFriendship_FriendshipNotFoundError(" +
          "description=$description" +
          ")"
    }
  }

  class OnRemoveFriendError(
    val description: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRemoveFriendError) return false

      return description == other.description
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    override fun toString(): String {
      return "OnNGPFriendship_RemoveFriendError(" +
          "description=$description" +
          ")"
    }
  }

  companion object Document {
    /**
     * These fields must match the selections and the response adapter, which expect __typename
     * plus the three fragments. The $ is escaped so Kotlin does not read $input as a string
     * template.
     */
    fun text(): String = "mutation NgpFriendshipRemoveFriend(\$input: NGPFriendship_RemoveFriendInput!) { ngpFriendship_removeFriend(input: \$input) { __typename ... on NGPFriendship_RemoveFriendSuccess { playerId } ... on NGPFriendship_FriendshipNotFoundError { description } ... on NGPFriendship_RemoveFriendError { description } } }"
  }
}

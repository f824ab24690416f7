/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches the current player's entry
 * on one named leaderboard, together with the typed tree the reply is read into. The runtime takes
 * the text from document(), writes leaderboardName through the variables adapter, and parses the
 * reply with the response adapter into Data. The nesting Data, NgpLeaderboard, OnNgpLeaderboard,
 * CurrentPlayerEntry follows the selection set. The entry's own fields live in the shared
 * LeaderboardEntry fragment type, not in this file.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardCurrentPlayerEntryQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry

/**
 * leaderboardName is sent as the non-null ID! variable, and equality and hashing use only this
 * name.
 */
class LeaderboardCurrentPlayerEntryQuery(
  val leaderboardName: String,
) : Query<LeaderboardCurrentPlayerEntryQuery.Data> {
  override fun document(): String = operationDocument()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    LeaderboardCurrentPlayerEntryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardCurrentPlayerEntryQuery_ResponseAdapter.Data.obj()
  override fun rootField(): CompiledField {
    // The root is typed as the schema's Query root, with children from the generated selections,
    // so the runtime gets a field tree that matches the document.
    val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
    return builder.selections(LeaderboardCurrentPlayerEntryQuerySelections.__root).build()
  }

  override fun id(): String = "d760c83b-08f3-49bb-be0e-631a207a23ee"
  override fun name(): String = "LeaderboardCurrentPlayerEntry"
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardCurrentPlayerEntryQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    return result
  }

  override fun toString(): String = "LeaderboardCurrentPlayerEntryQuery(leaderboardName=${leaderboardName})"

  /**
   * The fragment data is kept as a separate LeaderboardEntry object rather than copied into this
   * class. It is nullable, and hashCode counts a null as 0: with h as the hash of __typename, an
   * entry without fragment data hashes to 31*h.
   */
  class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentPlayerEntry) return false
      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=${leaderboardEntry})"
  }

  /**
   * This holder is filled only when the returned leaderboard matches the NGPLeaderboard type
   * condition. currentPlayerEntry is nullable in its own right, so callers must check both levels.
   */
  class OnNgpLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpLeaderboard) return false
      if (name != other.name) return false
      if (currentPlayerEntry != other.currentPlayerEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (currentPlayerEntry?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnNGPLeaderboard(name=${name}, currentPlayerEntry=${currentPlayerEntry})"
  }

  class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNgpLeaderboard?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpLeaderboard) return false
      if (__typename != other.__typename) return false
      if (onNGPLeaderboard != other.onNGPLeaderboard) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=${onNGPLeaderboard})"
  }

  class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpLeaderboard != other.ngpLeaderboard) return false
      return true
    }

    override fun hashCode(): Int {
      // ngpLeaderboard is nullable; Kotlin's Any?.hashCode extension returns 0 for null, so a Data
      // without a leaderboard hashes to 0.
      var result = ngpLeaderboard.hashCode()
      return result
    }

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
  }

  companion object {
    /**
     * The operation text is followed by the fragment definitions it uses. leaderboardEntry spreads
     * publicUser, so both must be sent in the same document for the server to resolve
     * ...leaderboardEntry. ${'$'} writes a literal dollar sign.
     */
    fun operationDocument(): String = "query LeaderboardCurrentPlayerEntry(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}

/*
 * Describes the NgpPlayersSocial GraphQL query for Apollo Kotlin, which looks up a list of player
 * IDs and reads back one result entry per returned player. The userIds list is written as the
 * $userIds variable and passed to the ngpPlayers field as playerIds. The __typename of each entry
 * decides which of three branches is filled: a found player, spread into five named fragments, or
 * one of two error types carrying the player ID and an optional localized message. equals and
 * hashCode depend only on userIds, so two queries for the same IDs in the same order are
 * interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersSocialQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpPlayersSocialQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersSocialQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields

class NgpPlayersSocialQuery(
  val userIds: List<String>,
) : Query<NgpPlayersSocialQuery.Data> {
  override fun id(): String = "a04eb32f-9633-4c7d-8d34-00d9aaf95c55"

  override fun document(): String = queryDocument()

  override fun name(): String = "NgpPlayersSocial"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NgpPlayersSocialQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpPlayersSocialQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type,
  ).selections(NgpPlayersSocialQuerySelections.__root).build()

  /**
   * List equality is order-sensitive, so a query for [a, b] does not equal one for [b, a].
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is NgpPlayersSocialQuery &&
      userIds == other.userIds
  }

  override fun hashCode(): Int = userIds.hashCode()

  override fun toString(): String = "NgpPlayersSocialQuery(userIds=$userIds)"

  data class Data(
    val ngpPlayers: List<NgpPlayer>?,
  ) : Query.Data

  /**
   * Which nullable branch applies follows __typename, because the query requests fields only under
   * the matching type condition; for an NGPPlayerNotFoundError entry, only
   * onNGPPlayerNotFoundError has selected fields to read.
   */
  data class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  )

  /**
   * Wraps the five fragment types built from the same NGPPlayer object, one for each fragment
   * spread in the query.
   */
  data class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: FriendshipFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields,
  )

  data class OnNGPPlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
  )

  data class LocalizedDescription(
    val value: String?,
  )

  data class OnNGPPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription1?,
  )

  /**
   * Has the same shape as LocalizedDescription but is a separate type used only by the
   * lookup-error branch.
   */
  data class LocalizedDescription1(
    val value: String?,
  )

  companion object {
    /**
     * The fragments ask for a profile icon at size SQUARE_320, which resolves either to a url or
     * to an unavailable error with a message, along with presence, friendship, social evidence and
     * block status.
     */
    fun queryDocument(): String =
      "query NgpPlayersSocial(\$userIds: [ID!]!) { ngpPlayers(playerIds: \$userIds) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}

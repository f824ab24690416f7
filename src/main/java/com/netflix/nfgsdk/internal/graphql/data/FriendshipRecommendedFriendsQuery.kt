/*
 * Defines a GraphQL query with no variables that fetches the current player's friend
 * recommendations through an Apollo client. The operation text in the companion selects a
 * recommendation list and spreads four named fragments on each player. The definitions of those
 * fragments are appended to the same string. The response adapter parses the reply into Data. Each
 * Player holds its parsed fragments as separate objects, so callers read the player's fields
 * through those objects rather than on Player itself.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipRecommendedFriendsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipRecommendedFriendsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

class FriendshipRecommendedFriendsQuery : Query<FriendshipRecommendedFriendsQuery.Data> {
  // The query takes no variables, so every instance is equal to every other.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() reads Data as a JSON object, and the adapter has to match every field that the four
   * fragments select.
   */
  override fun adapter(): Adapter<Data> = FriendshipRecommendedFriendsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(FriendshipRecommendedFriendsQuerySelections.__root)
  .build()

  /**
   * ngpCurrentPlayer is nullable, so Data may carry no current player at all.
   */
  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  /**
   * __typename is selected because the document reaches the player's fields through an inline
   * fragment on NGPCurrentPlayer.
   */
  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer,
  )

  data class OnNGPCurrentPlayer(
    val id: String,
    val friendshipRecommendations: List<FriendshipRecommendation>,
  )

  /**
   * recommendationReason is parsed into the RecommendationReason type, and player is never null
   * here.
   */
  data class FriendshipRecommendation(
    val recommendationReason: RecommendationReason,
    val player: Player,
  )

  /**
   * Each fragment object is read from the same JSON player object as __typename rather than from a
   * nested key, so one response object feeds all four fragments.
   */
  data class Player(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields,
  )

  companion object {
    const val OPERATION_ID: String = "cc1b253c-0c0a-439d-9c12-0a74e50a992c"

    /**
     * Being a getter rather than a const, the concatenated string is rebuilt on every call. The
     * fragment definitions follow the operation inside one document, as GraphQL requires for the
     * spreads to resolve.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpFriendshipRecommendedFriends { ngpCurrentPlayer { __typename ... on " + "NGPCurrentPlayer { id " + "friendshipRecommendations { recommendationReason player { __typename " +
          "...playerFields " + "...presenceFields " + "...socialEvidenceFields " + "...blockFields } } } } } " + " fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } } " + " fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } } " + " fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } } " + " fragment blockFields on NGPPlayer { block { status createdAt } }"

    const val OPERATION_NAME: String = "NgpFriendshipRecommendedFriends"
  }
}

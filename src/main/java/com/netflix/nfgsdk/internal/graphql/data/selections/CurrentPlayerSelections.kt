/*
 * Describes the Apollo compiled selection tree for a query that reads the current player's id and
 * the invitations that player has sent. Data nests from ngpCurrentPlayer, through an
 * NGPCurrentPlayer fragment that holds id and the invitation list, down to each invitation's
 * createdAt and receiver. The receiver's fields come from the shared
 * PlayerFieldsSelections.__root. Each level keyed on __typename yields fields only when the
 * returned type matches the fragment's possibleTypes. The lists are declared leaf first because
 * __root reads the others while the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSentInvitation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType

object NgpFriendshipInvitationsSentQuerySelections {
  /**
   * Reuses the shared player field set, so any change to PlayerFieldsSelections.__root changes
   * what this query reads for each receiver.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(
      PlayerFieldsSelections.__root
    ).build()
  )

  /**
   * receiver is non-null, so every invitation carries a full PlayerFieldsSelections.__root set under its
   * __typename check.
   */
  private val playerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTimeType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "receiver",
      type = PlayerType.type.notNull()
    ).selections(
      playerSelections
    ).build()
  )

  /**
   * The invitation field is a non-null list of non-null items: an empty list is allowed, but
   * neither the list nor any element may be null.
   */
  private val friendshipFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "friendshipSentInvitations",
      type = NGPFriendshipSentInvitation.type.notNull().list().notNull()
    ).selections(
      playerFields
    ).build()
  )

  private val currentPlayerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPCurrentPlayer",
      possibleTypes = listOf("NGPCurrentPlayer")
    ).selections(
      friendshipFields
    ).build()
  )

  /**
   * ngpCurrentPlayer is nullable, so a null current player leaves no id or invitations to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = NGPCurrentPlayerType.type
    ).selections(
      currentPlayerSelections
    ).build()
  )
}

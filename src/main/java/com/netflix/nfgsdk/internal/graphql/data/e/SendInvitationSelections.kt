/*
 * Lays out what the ngpFriendship_sendInvitation mutation asks for: one non-null outcome field,
 * fed by the input variable, whose concrete type decides which fields come back. __typename is
 * selected first, followed by one fragment per possible type. The success branch reads receiverId,
 * and each of the five error branches reads only description. Leaf lists are declared first so
 * they are already set when friendshipResultFields uses them.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSendInvitationOutcome

/** Compiled selection set of the ngpFriendship_sendInvitation mutation. */
object NgpFriendshipSendInvitationMutationSelections {
  /**
   * This is the only field read on success. It is nullable, so a success response without a
   * receiver id is allowed.
   */
  private val receiverIdFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "receiverId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The five description lists are alike, but each fragment keeps its own so one error type's
   * fields can change without affecting the rest.
   */
  private val duplicateInvitationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val alreadyExistsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val sendInvitationErrorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val currentPlayerLimitFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val associatedPlayerLimitFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The non-null __typename is what lets the parser tell which fragment applies. A fragment
   * matches only when the returned type name appears in its possibleTypes, and each fragment lists
   * just its own type condition. A returned type not listed here would bring back __typename
   * alone.
   */
  private val friendshipResultFields: List<CompiledSelection> =
      listOf(com.apollographql.apollo.api.CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_SendInvitationSuccess",
      possibleTypes = listOf("NGPFriendship_SendInvitationSuccess")
      ).selections(selections = receiverIdFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_DuplicateInvitationError",
      possibleTypes = listOf("NGPFriendship_DuplicateInvitationError")
      ).selections(selections = duplicateInvitationFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_FriendshipAlreadyExistsError",
      possibleTypes = listOf("NGPFriendship_FriendshipAlreadyExistsError")
      ).selections(selections = alreadyExistsFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_SendInvitationError",
      possibleTypes = listOf("NGPFriendship_SendInvitationError")
      ).selections(selections = sendInvitationErrorFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_CurrentPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
      ).selections(selections = currentPlayerLimitFields).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      typeCondition = "NGPFriendship_AssociatedPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
      ).selections(selections = associatedPlayerLimitFields).build())

  /**
   * The argument is built from Mutation.inputArg6 and bound to the variable named input. The
   * outcome field is non-null, so every response carries one of the branches above, or only its
   * __typename.
   */
  private val sendInvitationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpFriendship_sendInvitation",
      type = NGPFriendshipSendInvitationOutcome.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.inputArg6).value(value = CompiledVariable("input")).build()
    )).selections(selections = friendshipResultFields).build()
  )

  /**
   * This is the public root list Apollo reads for this mutation, and it is sendInvitationFields
   * itself.
   */
  val __root: List<CompiledSelection> = sendInvitationFields
}

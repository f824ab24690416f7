/*
 * Describes the Apollo compiled selection tree for the ngpFriendship_rejectInvitation mutation.
 * The root passes the operation's input variable as its only argument. The non-null outcome is
 * split by __typename into a success carrying senderId or one of two errors carrying description.
 * Each leaf list is declared before the fragment list that embeds it, and that list before __root,
 * because the object initializes its properties in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.RejectInvitationOutcome

object NgpFriendshipRejectInvitationMutationSelections {
  /**
   * senderId is nullable, so a success can come back without the sender's id.
   */
  private val senderIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "senderId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The two error fragments select the same nullable description field, but each keeps a separate
   * list, so either can change alone.
   */
  private val notFoundSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val rejectErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Example: a __typename of NGPFriendship_InvitationNotFoundError matches only the second
   * fragment, so description is read from notFoundSelections and senderId stays absent.
   */
  private val invitationResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RejectInvitationSuccess",
      possibleTypes = listOf("NGPFriendship_RejectInvitationSuccess")
    ).selections(
      senderIdSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_InvitationNotFoundError",
      possibleTypes = listOf("NGPFriendship_InvitationNotFoundError")
    ).selections(
      notFoundSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RejectInvitationError",
      possibleTypes = listOf("NGPFriendship_RejectInvitationError")
    ).selections(
      rejectErrorSelections
    ).build()
  )

  /**
   * The argument binds Mutation.inputArg4 to the variable named input, which the operation must
   * declare, and the non-null outcome means a null result fails parsing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpFriendship_rejectInvitation",
      type = RejectInvitationOutcome.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.inputArg4
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      invitationResultSelections
    ).build()
  )
}

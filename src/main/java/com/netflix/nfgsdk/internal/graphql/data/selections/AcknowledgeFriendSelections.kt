/*
 * Builds the compiled selection set for the acknowledge-friend mutation. The
 * "ngpSocial_acknowledgeFriend" field takes the "input" variable, and its non-null outcome is
 * split by __typename into a success fragment and two error fragments. On success it selects
 * readAt for each notification and the id of the current player. On the listed error types it
 * selects developerMessage. The leaf lists are built as locals in init and nested into __root, so
 * __root is the only selection list kept on the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSocialAcknowledgeNotificationOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationAwareNode
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object AcknowledgeFriendMutationSelections {
  val __root: List<CompiledSelection>

  init {
    // readAt is nullable, so an acknowledged notification may come back without a timestamp.
    val readAt = listOf(
      CompiledField.Builder(
        name = "readAt",
        type = DateTimeType.type
      ).build()
    )

    val id = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
    )

    // notifications is a nullable list of non-null nodes. ngpCurrentPlayer is nullable, and only
    // its non-null id is selected.
    val notifications = listOf(
      CompiledField.Builder(
        name = "notifications",
        type = NotificationAwareNode.type.notNull().list()
      ).selections(
        selections = readAt
      ).build(),
      CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = PlayerType.type
      ).selections(
        selections = id
      ).build()
    )

    // Shared by both error fragments below, so both read the same nullable developerMessage field.
    val developerMessage = listOf(
      CompiledField.Builder(
        name = "developerMessage",
        type = GraphQLString.type
      ).build()
    )

    // One __typename field instance is placed first among the outcome's selections.
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    // The NGPSocial_ErrorOutcome fragment lists eleven possible types, including
    // NGPSocial_AcknowledgeNotificationError. For that type, both error fragments match and both
    // select developerMessage.
    __root = listOf(
      CompiledField.Builder(
        name = "ngpSocial_acknowledgeFriend",
        type = NgpSocialAcknowledgeNotificationOutcomeType.type.notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            Mutation.inputArg11
          ).value(CompiledVariable("input")).build()
        )
      ).selections(
        selections = listOf(
          __typename,
          CompiledFragment.Builder(
            typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
            possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess")
          ).selections(
            selections = notifications
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSocial_AcknowledgeNotificationError",
            possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError")
          ).selections(
            selections = developerMessage
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSocial_ErrorOutcome",
            possibleTypes = listOf("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError")
          ).selections(
            selections = developerMessage
          ).build()
        )
      ).build()
    )
  }
}

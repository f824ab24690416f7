/*
 * Builds the static Apollo selection tree for the ngpSocial_acknowledgeInvitation mutation, which
 * a generated operation reads through __root to know which response fields to request and parse.
 * The private lists are declared leaves first, because object properties initialize top to bottom
 * and each later list embeds earlier ones by reference. The root field takes its argument
 * definition from Mutation.inputArg12 and binds it to the operation variable named input. Its
 * polymorphic result is resolved by __typename into success or error fragments.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationAwareNode
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType

object AcknowledgeInvitationMutationSelections {
    /**
     * Leaf selection for each notification node: only its nullable readAt date-time.
     */
    private val readAtFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                "readAt", DateTimeType.type
            ).build()
            )

    /**
     * Leaf selection under ngpCurrentPlayer: a single non-null GraphQLID field.
     */
    private val emptyNameFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                "", GraphQLID.type
                .notNull()
            ).build()
            )

    /**
     * Success payload: a list of non-null notification nodes, each selecting readAt, plus the ID
     * selection for the current player.
     */
    private val notificationFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "notifications",
            type = NotificationAwareNode.type.notNull().list()
        ).selections(readAtFields).build(), CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = NGPCurrentPlayerType.type
        ).selections(emptyNameFields).build())

    private val developerMessageFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "developerMessage",
            type = GraphQLString.type
        ).build())

    /**
     * The same single developerMessage field as above, kept as its own list for the
     * NGPSocial_ErrorOutcome fragment.
     */
    private val developerMessageErrorFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "developerMessage",
            type = GraphQLString.type
        ).build())

    /**
     * __typename must be selected so the parser can pick which fragments apply. A
     * NGPSocial_AcknowledgeNotificationError response matches both the error fragment and the
     * NGPSocial_ErrorOutcome fragment, because the latter also lists it as a possible type. Both
     * ask for the same developerMessage field, so the selections merge without conflict.
     */
    private val acknowledgeFragments: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder(
            typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
            possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess")
        )
        .selections(notificationFields)
        .build(), CompiledFragment.Builder(
            typeCondition = "NGPSocial_AcknowledgeNotificationError",
            possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError")
        )
        .selections(developerMessageFields)
        .build(), CompiledFragment.Builder(
            typeCondition = "NGPSocial_ErrorOutcome",
            possibleTypes = listOf(
                    "NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError",
                    "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError",
                    "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError",
                    "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError",
                    "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError"
            )
        )
        .selections(developerMessageErrorFields)
        .build())

    /**
     * Top-level field; its outcome type is non-null, so a response has to carry one of the
     * fragment types above.
     */
    private val acknowledgeInvitationFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "ngpSocial_acknowledgeInvitation",
            type = NgpSocialAcknowledgeNotificationOutcomeType.type.notNull()
        )
        .arguments(
            listOf(CompiledArgument.Builder(Mutation.inputArg12)
                .value(CompiledVariable("input"))
                .build())
        )
        .selections(acknowledgeFragments)
        .build())

    val __root: List<CompiledSelection> = acknowledgeInvitationFields

}

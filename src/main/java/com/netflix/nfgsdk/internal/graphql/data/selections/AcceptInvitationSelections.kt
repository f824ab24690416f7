/*
 * Describes, as Apollo compiled selections, the response shape of the
 * ngpFriendship_acceptInvitation mutation field, so the runtime knows which fields to read. The
 * outcome is read by __typename first, which picks at most one of five inline fragments: one
 * success type and four error types. The lists are built as the object initializes, each from
 * lists declared above it, so a new sub-list must be declared before the list that uses it.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptInvitationOutcome

/** Compiled selection set of the ngpFriendship_acceptInvitation field. */
object AcceptFriendshipInvitationMutationSelections {
    /**
     * Read only when __typename is NGPFriendship_AcceptInvitationSuccess; senderId is nullable, so
     * a success response may carry no sender.
     */
    private val senderIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "senderId",
            type = GraphQLID.type
        ).build(),
    )

    /**
     * Each of the four error lists selects one nullable description, and each is a separate list,
     * so editing one error variant's fields leaves the others unchanged.
     */
    private val invitationNotFoundSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
    )

    private val acceptInvitationErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
    )

    private val currentPlayerLimitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
    )

    private val associatedPlayerLimitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
    )

    /**
     * __typename must stay selected and non-null, since each fragment below lists a single
     * possible type and is applied only when __typename equals it. For example,
     * NGPFriendship_CurrentPlayerFriendshipLimitError reads just description, and a type name not
     * listed here yields only __typename.
     */
    private val acceptInvitationResultSelections : List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPFriendship_AcceptInvitationSuccess",
            possibleTypes = listOf(
                "NGPFriendship_AcceptInvitationSuccess",
            ),
        ).selections(senderIdSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPFriendship_InvitationNotFoundError",
            possibleTypes = listOf(
                "NGPFriendship_InvitationNotFoundError",
            ),
        ).selections(invitationNotFoundSelections).build(),
        CompiledFragment.Builder(
            typeCondition="NGPFriendship_AcceptInvitationError",
            possibleTypes = listOf(
                "NGPFriendship_AcceptInvitationError",
            ),
        ).selections(acceptInvitationErrorSelections).build(),
        CompiledFragment.Builder(
            typeCondition="NGPFriendship_CurrentPlayerFriendshipLimitError",
            possibleTypes = listOf(
                "NGPFriendship_CurrentPlayerFriendshipLimitError",
            ),
        ).selections(currentPlayerLimitSelections).build(),
        CompiledFragment.Builder(
            typeCondition="NGPFriendship_AssociatedPlayerFriendshipLimitError",
            possibleTypes = listOf(
                "NGPFriendship_AssociatedPlayerFriendshipLimitError",
            ),
        ).selections(associatedPlayerLimitSelections).build(),
    )

    /**
     * The argument is defined by Mutation.inputArg14 and bound to the operation variable named
     * input, so the operation must declare a variable with exactly that name; the outcome itself
     * is declared non-null.
     */
    private val acceptInvitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpFriendship_acceptInvitation",
            type = AcceptInvitationOutcome.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                Mutation.inputArg14
            ).value(CompiledVariable("input")).build()
        )).selections(acceptInvitationResultSelections).build(),
    )

    val __root: List<CompiledSelection> = acceptInvitationSelections
}

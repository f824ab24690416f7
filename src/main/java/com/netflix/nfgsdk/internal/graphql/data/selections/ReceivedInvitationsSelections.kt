package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerIdentityFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerStatusFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipInvitation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer

/**
 * Compiled selections of the current player's received friendship invitations.
 */
internal object ReceivedInvitationsSelections {
    /**
     * All four fragments share the NGPPlayer condition, so every sender gets all of their fields
     * merged into one object. Dropping an entry removes that fragment's fields from the response.
     */
    private val playerSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PlayerFragmentSelections.root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PlayerProfileFragmentSelections.root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PlayerIdentityFragmentSelections.root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PlayerStatusFragmentSelections.root)
                    .build()
    )

    /**
     * createdAt and sender are always present, while readAt may be null.
     */
    private val senderFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "createdAt", type =
                    DateTime.type.notNull()).build(),
            CompiledField.Builder(name = "readAt", type = DateTime.type).build(),
            CompiledField.Builder(name = "sender", type =
                    NGPPlayer.type.notNull())
                    .selections(playerSelections)
                    .build()
    )

    /**
     * The invitation list and its entries are non-null, so no invitations arrives as an empty
     * list.
     */
    private val messageFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "id", type =
                    GraphQLID.type.notNull())
                    .build(),
            CompiledField.Builder(name = "friendshipReceivedInvitations", type =
                    NGPFriendshipInvitation.type.notNull().list().notNull())
                    .selections(senderFields)
                    .build()
    )

    /**
     * NGPCurrentPlayerResult can resolve to other types. The id and invitations are read only when
     * __typename is NGPCurrentPlayer.
     */
    private val currentPlayerSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPCurrentPlayer", possibleTypes =
                    listOf("NGPCurrentPlayer"))
                    .selections(messageFields)
                    .build()
    )

    /**
     * ngpCurrentPlayer takes no arguments and is nullable.
     */
    private val ngpCurrentPlayerFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "ngpCurrentPlayer", type = NGPCurrentPlayerResult.type)
                    .selections(currentPlayerSelections)
                    .build()
    )

    /**
     * The getter is named currentPlayer although it serves received invitations, and callers
     * reference it by that name.
     */
    @JvmStatic
    val currentPlayer: List<CompiledSelection>
        get() = ngpCurrentPlayerFields
}

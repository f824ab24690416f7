/*
 * Describes the compiled selections Apollo uses to read the friendship invitations the current
 * player has received. The tree runs from ngpCurrentPlayer to a non-null list of non-null
 * invitations. Each invitation carries createdAt, an optional readAt and a non-null sender, and
 * the sender carries player fields. Those player fields come from four shared fragment selections,
 * so changing any of them changes what this query reads. Each list sits above the list that embeds
 * it, because object properties initialize top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PresenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLog
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType

/**
 * Compiled selections of the current player's received friendship invitations.
 */
object FriendshipInvitationsReceivedQuerySelections {
    /**
     * All four fragments share the NGPPlayer condition. For an NGPPlayer sender, the fields of
     * PlayerFieldsSelections, PresenceFieldsSelections, SocialEvidenceFieldsSelections and
     * BlockFieldsSelections are all read from the same object and merged; for any other __typename
     * none of them are read.
     */
    private val playerSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PlayerFieldsSelections.__root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(PresenceFieldsSelections.__root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(SocialEvidenceFieldsSelections.__root)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes =
                    listOf("NGPPlayer"))
                    .selections(BlockFieldsSelections.__root)
                    .build()
    )

    /**
     * Holds the fields of each received invitation. readAt may be null, while createdAt and sender
     * are declared non-null.
     */
    private val senderFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "createdAt", type =
                    DateTimeType.type.notNull()).build(),
            CompiledField.Builder(name = "readAt", type = DateTimeType.type).build(),
            CompiledField.Builder(name = "sender", type =
                    PlayerType.type.notNull())
                    .selections(playerSelections)
                    .build()
    )

    /**
     * Holds the current player's id together with the invitations list. Both the list and its
     * entries are declared non-null, so neither can come back null, though the list may be empty.
     */
    private val messageFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "id", type =
                    GraphQLID.type.notNull())
                    .build(),
            CompiledField.Builder(name = "friendshipReceivedInvitations", type =
                    VolleyLog.type.notNull().list().notNull())
                    .selections(senderFields)
                    .build()
    )

    /**
     * NGPCurrentPlayer can resolve to other types. The id and invitations are read only when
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
     * ngpCurrentPlayer is nullable, and when it is null none of the nested selections are read.
     */
    private val ngpCurrentPlayerFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "ngpCurrentPlayer", type = NGPCurrentPlayerType.type)
                    .selections(currentPlayerSelections)
                    .build()
    )

    /**
     * The getter returns the same list on every read.
     */
    val __root: List<CompiledSelection>
        get() = ngpCurrentPlayerFields
}

/*
 * Defines a GraphQL query with no variables that reads the current player's sent friendship
 * invitations through the Apollo runtime. The runtime sends the text from document() and then
 * parses the JSON reply with the response adapter into the nested model classes. Parsed data runs
 * from Data to the optional current player, then to its NGPCurrentPlayer part, then to each
 * invitation and its receiver, whose player details come from the PlayerFields fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipInvitationsSentQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipInvitationsSentQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

class NgpFriendshipInvitationsSentQuery() : Query<NgpFriendshipInvitationsSentQuery.Data>{

    companion object {
        fun operationDocument(): String{
            // The operation asks for __typename plus an inline fragment on NGPCurrentPlayer, and
            // each receiver is read through the playerFields fragment. That fragment's definition
            // is appended after the query so the sent text is complete, and its profileIcon is
            // either a url or an error message.
            return "query NgpFriendshipInvitationsSent { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipSentInvitations { createdAt receiver { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
        }
   }

    override fun adapter(): Adapter<Data> {
        return NgpFriendshipInvitationsSentQuery_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return NgpFriendshipInvitationsSentQuery.operationDocument()
    }

    // The query has no variables, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String {
        // A fixed operation id: the query has no state, so every instance returns the same value.
        return "491d7026-b6bf-4918-9e0c-bc76544691b3"
    }

    override fun name(): String {
        return "NgpFriendshipInvitationsSent"
    }

    override fun rootField(): CompiledField {
        // The root field is named data and typed as the schema Query type; its selections must
        // match the operation text for parsed fields to line up.
        return CompiledField.Builder(name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
            .selections(NgpFriendshipInvitationsSentQuerySelections.__root)
            .build()
    }

    /**
     * The body is empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?
        ) : Query.Data

    /**
     * onNGPCurrentPlayer is non-null here, so this model only holds a player that carries the
     * NGPCurrentPlayer fields.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipSentInvitations: List<FriendshipSentInvitation>
    )

    /**
     * createdAt is held as Any, so callers must check its runtime type before use.
     */
    data class FriendshipSentInvitation(
        val createdAt: Any,
        val receiver: Receiver
    )

    data class Receiver(
        val __typename: String,
        val playerFields: PlayerFields
    )

}

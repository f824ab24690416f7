/*
 * Defines the Apollo query that fetches the invitations the current player has received, taking no
 * variables. Apollo sends the query's id, name and document text from the companion object, and
 * `adapter()` parses the JSON response into the nested `Data` classes. Each invitation has a
 * sender, which is a player described by four fragments spread in the document. Because the query
 * has no variables, every instance compares equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipInvitationsReceivedQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipInvitationsReceivedQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields

class FriendshipInvitationsReceivedQuery : Query<FriendshipInvitationsReceivedQuery.Data> {
    override fun id(): String = ID

    override fun document(): String = queryDocument()

    override fun name(): String = "NgpFriendshipInvitationsReceived"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // noop due to lack of variables in this query
    }

    /**
     * The response adapter turns the response JSON into `Data`; `obj()` wraps it so it reads a
     * JSON object.
     */
    override fun adapter(): Adapter<Data> = FriendshipInvitationsReceivedQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field `data`, typed as the schema's `Query` type, carrying the selection
     * tree for this operation.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
            .selections(FriendshipInvitationsReceivedQuerySelections.__root)
            .build()
    }

    /**
     * `ngpCurrentPlayer` is nullable, so a response without a current player still parses, with
     * this field set to null.
     */
    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?
    ) : Query.Data

    /**
     * `__typename` holds the concrete type name sent by the server, and `onNGPCurrentPlayer` holds
     * the fields of the `... on NGPCurrentPlayer` inline fragment.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipReceivedInvitations: List<FriendshipReceivedInvitation>
    )

    /**
     * `createdAt` and `readAt` are typed `Any`, and only `readAt` may be null.
     */
    data class FriendshipReceivedInvitation(
        val createdAt: Any,
        val readAt: Any?,
        val sender: Sender
    )

    /**
     * Each fragment field holds the data selected by the same-named fragment in the document, such
     * as `...playerFields`.
     */
    data class Sender(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
        val socialEvidenceFields: SocialEvidenceFields,
        val blockFields: BlockFields
    )

    /**
     * Every instance of this class hashes the same way, which is consistent with `equals` below
     * treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?) = other?.javaClass == javaClass

    companion object {
        /**
         * The operation name in this text must match `name()`, and the fragment names must match
         * those spread under `sender`.
         */
        fun queryDocument(): String =
            "query NgpFriendshipInvitationsReceived { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipReceivedInvitations { createdAt readAt sender { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"

        /**
         * Returned by `id()` as the operation's identifier.
         */
        const val ID: String = "d94192ee-594b-49f1-a35f-97cc748d592e"
    }
}

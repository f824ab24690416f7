/*
 * Describes a GraphQL query with no variables that fetches the current player's friendships, each
 * with its timestamps and the friend's player and presence fragments. Apollo sends document() or
 * id(), walks rootField() for the selection tree, and parses the response JSON through adapter()
 * into the nested classes below, from Data down to Player. Since the query holds no state, every
 * instance is interchangeable, as equals and hashCode show.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipFriendsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipFriendsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields

class FriendshipFriendsQuery : Query<FriendshipFriendsQuery.Data> {
    companion object {
        fun queryText(): String {
            return "query NgpFriendshipFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendships { createdAt readAt player { __typename ...playerFields ...presenceFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"
        }
    }

    override fun id(): String = "b0fd3c23-aaf7-4318-b2e0-e8ee906fda08"

    override fun document(): String = queryText()

    override fun name(): String = "NgpFriendshipFriends"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
            .selections(FriendshipFriendsQuerySelections.__root)
            .build()

    override fun adapter(): Adapter<Data> =
        FriendshipFriendsQuery_ResponseAdapter.Data.obj()

    /**
     * Equality depends only on the runtime class, because there are no fields or variables to
     * compare.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Left empty because the query text declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data

    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendships: List<Friendship>,
    )

    /**
     * createdAt is required and readAt may be null. Both are typed Any, so callers must cast them
     * to whatever the response adapter produced.
     */
    data class Friendship(
        val createdAt: Any,
        val readAt: Any?,
        val player: Player,
    )

    /**
     * Both fragment objects are non-null, which matches the playerFields and presenceFields
     * spreads that the query text places on player.
     */
    data class Player(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
    )
}

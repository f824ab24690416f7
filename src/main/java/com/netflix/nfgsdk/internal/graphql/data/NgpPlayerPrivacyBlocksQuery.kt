/*
 * Describes the NgpPlayerPrivacyBlocks GraphQL query for the Apollo Kotlin runtime. It takes no
 * variables and fetches the current player's id and list of blocks. The runtime sends the text
 * from documentText and reads the reply through the response adapter into Data. Data's nested
 * classes follow the selection: ngpCurrentPlayer, its NGPCurrentPlayer fragment, each block's
 * createdAt and player, and the player's shared playerFields fragment. All nested classes compare
 * and hash by value over their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyBlocksQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpPlayerPrivacyBlocksQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

class NgpPlayerPrivacyBlocksQuery : Query<NgpPlayerPrivacyBlocksQuery.Data> {
    override fun adapter(): Adapter<Data> = NgpPlayerPrivacyBlocksQuery_ResponseAdapter.Data.obj()

    override fun document(): String = Document.documentText()

    /**
     * With no variables every instance asks for the same data, so any two instances of this exact
     * class are equal and hashCode uses only the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = "e8a43778-732f-44f7-b5ef-5a4a03559858"

    override fun name(): String = "NgpPlayerPrivacyBlocks"

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = "data", type =
                com.netflix.nfgsdk.internal.graphql.data.type.Query.type)

        return builder.selections(NgpPlayerPrivacyBlocksQuerySelections.__root).build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit // This query doesn't have variables.

    /**
     * ngpCurrentPlayer is null when the response has no current player value, and its nullable
     * hashCode then gives 0.
     */
    class Data(val ngpCurrentPlayer: NgpCurrentPlayer?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (this.ngpCurrentPlayer != other.ngpCurrentPlayer) return false

            return true
        }

        override fun hashCode(): Int = this.ngpCurrentPlayer.hashCode()

        override fun toString(): String = "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
    }

    /**
     * Unlike the fragment members in the mutation's ClaimGuest, onNGPCurrentPlayer is non-null, so
     * the constructor requires the NGPCurrentPlayer fields to be present.
     */
    class NgpCurrentPlayer(val typename: String, val onNGPCurrentPlayer: OnNGPCurrentPlayer) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpCurrentPlayer) return false

            if (this.typename != other.typename) return false
            if (this.onNGPCurrentPlayer != other.onNGPCurrentPlayer) return false

            return true
        }

        override fun hashCode(): Int = this.typename.hashCode() * 31 +
                this.onNGPCurrentPlayer.hashCode()

        override fun toString(): String = "NgpCurrentPlayer(__typename=$typename, " +
                "onNGPCurrentPlayer=$onNGPCurrentPlayer)"
    }

    /**
     * blocks is a non-null list, and hashCode folds id with the list's element-wise hash, so the
     * order of blocks affects both equality and hashing.
     */
    class OnNGPCurrentPlayer(val id: String, val blocks: List<Block>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPCurrentPlayer) return false

            if (this.id != other.id) return false
            if (this.blocks != other.blocks) return false

            return true
        }

        override fun hashCode(): Int = this.id.hashCode() * 31 + this.blocks.hashCode()

        override fun toString(): String = "OnNGPCurrentPlayer(id=$id, blocks=$blocks)"
    }

    /**
     * createdAt is typed Any, so equals and hashCode rely on whatever object the response adapter
     * stores for that scalar.
     */
    class Block(val createdAt: Any, val player: Player) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Block) return false

            if (this.createdAt != other.createdAt) return false
            if (this.player != other.player) return false

            return true
        }

        override fun hashCode(): Int = this.createdAt.hashCode() * 31 + this.player.hashCode()

        override fun toString(): String = "Block(createdAt=$createdAt, player=$player)"
    }

    /**
     * playerFields carries the fields chosen by the playerFields fragment (id, handle and profile
     * icon) as one PlayerFields object beside __typename.
     */
    class Player(val typename: String, val playerFields: PlayerFields) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Player) return false

            if (this.typename != other.typename) return false
            if (this.playerFields != other.playerFields) return false

            return true
        }

        override fun hashCode(): Int = this.typename.hashCode() * 31 + this.playerFields.hashCode()

        override fun toString(): String = "Player(__typename=$typename, " +
                "playerFields=$playerFields)"
    }

    /**
     * The text appends the playerFields fragment definition after the operation because the
     * ...playerFields spread inside blocks needs it in the same document; the profile icon is
     * requested at SQUARE_320 size.
     */
    companion object Document {
        fun documentText(): String = "query NgpPlayerPrivacyBlocks { ngpCurrentPlayer { __typename" +
                " ... on NGPCurrentPlayer { id blocks { createdAt player { __typename " +
                "...playerFields } } } } }  fragment playerFields on NGPPlayer { id " +
                "publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 }" +
                " ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on " +
                "NGPPlayer_ProfileIconUnavailableError { message } } }"
    }
}

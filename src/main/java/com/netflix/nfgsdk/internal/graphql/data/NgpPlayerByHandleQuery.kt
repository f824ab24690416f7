/*
 * Defines a GraphQL query that looks up one player from a PlayerInput variable and models its
 * typed result. The Apollo runtime calls serializeVariables to write the handle, sends either id()
 * or the queryText document, then decodes the response into Data through the response adapter. The
 * ngpPlayer result can be one of three types, so NgpPlayer carries one nullable field per type and
 * uses __typename to tell them apart.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerByHandleQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerByHandleQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerByHandleQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerInput

data class NgpPlayerByHandleQuery(
    val handle: PlayerInput
) : Query<NgpPlayerByHandleQuery.Data> {

    /**
     * A constant identifier that stays the same whatever handle is passed.
     */
    override fun id(): String = "4ea6d487-d06d-4ddf-872b-620f738595e7"

    override fun document(): String = queryText()

    override fun adapter(): Adapter<Data> = NgpPlayerByHandleQuery_ResponseAdapter.Data.obj()

    override fun name(): String = "NgpPlayerByHandle"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes this to the variables adapter so it can read handle, and forwards
        // withDefaultValues unchanged.
        NgpPlayerByHandleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        fun queryText(): String {
            // The dollar signs are escaped so Kotlin does not treat them as string templates. The
            // profile icon size SQUARE_320 is fixed in the text and is not a variable.
            return "query NgpPlayerByHandle(\$handle: NGPPlayerInput!) { ngpPlayer(input: \$handle) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
        }
    }

    /**
     * Describes the same selections as queryText in compiled form, rooted at the schema's Query
     * type, so the two must change together.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
        .selections(NgpPlayerByHandleQuerySelections.__root)
        .build()

    /**
     * ngpPlayer is nullable, so a null field in the response becomes Data(null).
     */
    data class Data(
        val ngpPlayer: NgpPlayer?
    ) : Query.Data

    /**
     * Each on* field matches one inline fragment in the query, and the branches that do not apply
     * to __typename stay null.
     */
    data class NgpPlayer(
        val __typename: String,
        val onNGPPlayer: OnNGPPlayer?,
        val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
        val onNGPPlayerLookupError: OnNGPPlayerLookupError?
    )

    /**
     * All five fragment fields are non-null because the query spreads each fragment
     * unconditionally in the NGPPlayer branch.
     */
    data class OnNGPPlayer(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
        val friendshipFields: FriendshipFields,
        val socialEvidenceFields: SocialEvidenceFields,
        val blockFields: BlockFields
    )

    data class OnNGPPlayerNotFoundError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription?
    )

    data class LocalizedDescription(
        val value: String?
    )

    data class OnNGPPlayerLookupError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription1?
    )

    /**
     * Has the same shape as LocalizedDescription but is a separate type for the lookup-error
     * branch.
     */
    data class LocalizedDescription1(
        val value: String?
    )
}

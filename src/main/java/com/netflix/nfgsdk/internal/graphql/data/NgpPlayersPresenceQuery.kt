/*
 * Defines a GraphQL query that fetches the presence of several players by their IDs, built on the
 * Apollo Kotlin runtime. The caller supplies the list of user IDs, and serializeVariables writes
 * that list as the required $userIds variable. Apollo sends either the query text or its fixed ID,
 * then runs the JSON reply through the adapter from adapter() to build a Data tree. Each entry in
 * that tree is a found player with presence details or one of two error shapes, told apart by
 * __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersPresenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayersPresenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersPresenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceAppType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus

data class NgpPlayersPresenceQuery(
    val userIds: List<String>
) : Query<NgpPlayersPresenceQuery.Data> {

    /**
     * Fixed operation ID that Apollo can send in place of the full query text, so it must keep
     * matching the text in document().
     */
    override fun id(): String = "49dd24d8-9c25-42c1-8fea-756e7873c3ec"

    /**
     * Must stay identical to queryText(): both return the same string, and changing only one makes
     * them disagree.
     */
    override fun document(): String = "query NgpPlayersPresence(${'$'}userIds: [ID!]!) { ngpPlayers(playerIds: ${'$'}userIds) { __typename ... on NGPPlayer { id presence { status activeAt app { type title } isPlayingSameGame } } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }"

    override fun name(): String = "NgpPlayersPresence"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
            .selections(NgpPlayersPresenceQuerySelections.__root)
            .build()

    /**
     * obj() wraps the generated response adapter so it reads a whole JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = NgpPlayersPresenceQuery_ResponseAdapter.Data.obj()

    /**
     * Writes userIds into the request's variables object; the query declares it non-null, so an
     * empty list is still sent.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = NgpPlayersPresenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    data class Data(
        val ngpPlayers: List<NgpPlayer>?
    ) : Query.Data

    /**
     * Only the on* field whose type matches __typename is filled in; the other two stay null.
     */
    data class NgpPlayer(
        val __typename: String,
        val onNGPPlayer: OnNGPPlayer?,
        val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
        val onNGPPlayerLookupError: OnNGPPlayerLookupError?
    )

    data class OnNGPPlayer(
        val id: String,
        val presence: Presence?
    )

    data class Presence(
        val status: PresenceStatus?,
        val activeAt: Any?,
        val app: App?,
        val isPlayingSameGame: Boolean?
    )

    data class App(
        val type: NgpPresenceAppType?,
        val title: String?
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
     * Same shape as LocalizedDescription, but each inline fragment gets its own class.
     */
    data class LocalizedDescription1(
        val value: String?
    )

    companion object {
        fun queryText(): String = "query NgpPlayersPresence(${'$'}userIds: [ID!]!) { ngpPlayers(playerIds: ${'$'}userIds) { __typename ... on NGPPlayer { id presence { status activeAt app { type title } isPlayingSameGame } } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }"
    }
}

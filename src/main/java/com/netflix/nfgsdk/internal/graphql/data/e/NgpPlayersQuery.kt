/*
 * Describes, as Apollo compiled selections, the ngpPlayers lookup, which takes the userIds
 * variable and returns a list whose elements are told apart by __typename. An element typed
 * NGPPlayer receives the fields of five shared player fragments, while NGPPlayerNotFoundError and
 * NGPPlayerLookupError elements receive a playerId and a localized description. Lists are declared
 * innermost first, because object properties initialize top to bottom and a list must exist before
 * playersFields or ngpPlayersField embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.FriendshipFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PresenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCountingInputStream
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object NgpPlayersSocialQuerySelections {
    /**
     * The five fragments share the NGPPlayer condition, so for one player element all of them
     * apply and their fields merge into the same object, next to the __typename used to test that
     * condition.
     */
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(PlayerFieldsSelections.__root).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(PresenceFieldsSelections.__root).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(FriendshipFieldsSelections.__root).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(SocialEvidenceFieldsSelections.__root).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(BlockFieldsSelections.__root).build()
    )

    /**
     * Selects only the nullable string value of a localized description for the not-found case.
     */
    private val valueField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields of an NGPPlayerNotFoundError element: playerId is non-null, so such an element
     * without an id fails parsing, while localizedDescription and its value may both be null.
     */
    private val notFoundErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        ).selections(valueField).build()
    )

    /**
     * Selects only the nullable string value of a localized description for the lookup-error case.
     */
    private val valueOnlyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields of an NGPPlayerLookupError element, with the same shape as the not-found case: a
     * required playerId and an optional localized description.
     */
    private val lookupErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        ).selections(valueOnlyFields).build()
    )

    /**
     * Each list element is one of three types; __typename decides which single fragment applies,
     * for example an element typed NGPPlayerLookupError gets only lookupErrorFields and none of
     * the player fragments.
     */
    private val playersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")).selections(playerFields).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayerNotFoundError", possibleTypes = listOf("NGPPlayerNotFoundError")).selections(notFoundErrorFields).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayerLookupError", possibleTypes = listOf("NGPPlayerLookupError")).selections(lookupErrorFields).build()
    )

    /**
     * The type notNull().list() makes each element non-null while the list itself may be null; the
     * playerIds argument is bound to the userIds variable rather than a literal, so the caller
     * supplies the ids when running the query.
     */
    private val ngpPlayersField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPlayers",
            type = DiskBasedCacheCountingInputStream.type.notNull().list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.playerIds
                ).value(CompiledVariable("userIds")).build()
            )
        ).selections(playersFields).build()
    )

    /** Root selections of the `ngpPlayers` lookup, taking the `userIds` variable. */
    val __root: List<CompiledSelection> = ngpPlayersField
}

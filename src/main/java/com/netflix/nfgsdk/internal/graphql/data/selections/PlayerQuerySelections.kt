/*
 * Builds the Apollo compiled selection tree for the ngpPlayer query, which looks up a player by
 * the "handle" variable. The result is a union resolved by __typename. The NGPPlayer branch merges
 * five fragment selection roots from other objects, and both error branches select playerId and a
 * localized description value. All lists are plain vals built once in textual order, so each list
 * is defined before the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PresenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.FriendshipFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCountingInputStream
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object NgpPlayerByHandleQuerySelections {
    /**
     * Five fragments share the NGPPlayer type condition, so their selections all apply to one
     * player result. Reading each referenced __root here initializes those objects before this one
     * finishes.
     */
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PresenceFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = FriendshipFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = SocialEvidenceFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = BlockFieldsSelections.__root
            )
            .build()
    )

    /**
     * A nullable string field, nested under localizedDescription for the not-found branch.
     */
    private val valueField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Error branch selection: a non-null playerId plus an optional localized description whose
     * text is in value.
     */
    private val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "playerId",
            type =
            GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        )
            .selections(
                selections = valueField
            )
            .build()
    )

    /**
     * Same shape as valueField, kept as a separate list for the lookup-error branch.
     */
    private val valueOnlyField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Same fields as notFoundFields, applied when __typename is NGPPlayerLookupError.
     */
    private val lookupErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "playerId",
            type =
            GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        )
            .selections(
                selections = valueOnlyField
            )
            .build()
    )

    /**
     * __typename picks one of three branches: the full player, not-found, or lookup error.
     */
    private val playerUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(playerFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerNotFoundError",
            possibleTypes = listOf("NGPPlayerNotFoundError")
        )
            .selections(notFoundFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerLookupError",
            possibleTypes = listOf("NGPPlayerLookupError")
        )
            .selections(lookupErrorFields)
            .build()
    )

    /**
     * The root field binds Query.input to the "handle" variable. Its type has no notNull wrapper,
     * so a null result is allowed.
     */
    private val ngpPlayerField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPlayer",
            type = DiskBasedCacheCountingInputStream.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.input)
                        .value(CompiledVariable(name = "handle"))
                        .build()
                )
            )
            .selections(
                selections = playerUnionFields
            )
            .build()
    )

    /**
     * A plain val, so reading it runs no code beyond object initialization.
     */
    public val __root: List<CompiledSelection> = ngpPlayerField
}

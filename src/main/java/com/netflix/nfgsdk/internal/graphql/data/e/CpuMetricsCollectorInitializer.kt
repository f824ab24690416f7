/*
 * Declares the static Apollo selection set for a query on the current player's privacy blocks.
 * `ngpCurrentPlayer` narrows through the `NGPCurrentPlayer` fragment to an ID field and a list of
 * `blocks`. Each block carries `createdAt` and a `player` expanded through the shared
 * `PlayerFieldsSelections` fragment. Properties are declared innermost first because Kotlin
 * initializes object properties top to bottom, and each list embeds the one above it. `__root`
 * exposes the outermost list.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_PlayerBlock
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType

object NgpPlayerPrivacyBlocksQuerySelections {
    /**
     * `__typename` lets the client test the `NGPPlayer` type condition before applying the shared
     * player fields.
     */
    private val set: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(PlayerFieldsSelections.__root)
            .build()
    )

    private val getMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", DateTimeType.type.notNull())
            .build(),
        CompiledField.Builder("player", PlayerType.type.notNull())
            .selections(set)
            .build()
    )

    private val putMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("blocks", NGPPlayerPrivacy_PlayerBlock.type.notNull().list().notNull())
            .selections(getMetric)
            .build()
    )

    private val diff: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(putMetric)
            .build()
    )

    private val isValid: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlayer", NGPCurrentPlayerType.type)
            .selections(diff)
            .build()
    )

    val __root: List<CompiledSelection> = isValid
}

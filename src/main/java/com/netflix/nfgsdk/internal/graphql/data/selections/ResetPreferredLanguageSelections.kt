/*
 * Describes the selection set of a mutation that resets the player's preferred language and takes
 * no arguments. The result is returned under the alias "payload". Its __typename decides which of
 * two fragments applies: the success type gives preferredLanguageForGame as a non-null "language",
 * and the error type gives description as a nullable "message".
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.ResetPreferredLanguageOutcome

object SetPreferredLanguageMutationSelections {
    /**
     * The non-null field is renamed to "language" in the response.
     */
    private val successSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "preferredLanguageForGame",
                type = GraphQLString.type.notNull(),
            ).alias("language").build(),
        )

    /**
     * The description may be null and appears in the response under the key "message".
     */
    private val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type,
            ).alias("message").build(),
        )

    /**
     * Each fragment lists only its own type, so at most one of them matches a given __typename.
     */
    private val resultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_ResetPreferredLanguageSuccess",
                possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageSuccess"),
            ).selections(
                selections = successSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_ResetPreferredLanguageError",
                possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageError"),
            ).selections(
                selections = errorSelections,
            ).build(),
        )

    /**
     * The outcome field is nullable and is aliased to "payload", so responses carry it under that
     * key rather than under the schema name.
     */
    private val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "ngpPlayer_resetPreferredLanguage",
                type = ResetPreferredLanguageOutcome.type,
            ).alias("payload").selections(
                selections = resultSelections,
            ).build(),
        )

    val __root: List<CompiledSelection> = rootSelections
}

/*
 * Describes the selection set of a mutation that saves the player's preferred language. The
 * language is sent as the preferredLanguage variable. The outcome selects __typename and three
 * inline fragments: a success fragment with a non-null preferredLanguageForGame, and two error
 * fragments that each hold a nullable description. No field is aliased, so the response keys match
 * the schema field names.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SavePreferredLanguageOutcome

object SavePreferredLanguageMutationSelections {
    /**
     * A success always carries the saved language, because the field is non-null.
     */
    private val successSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "preferredLanguageForGame",
                type = GraphQLString.type.notNull(),
            ).build(),
        )

    /**
     * This list matches errorSelections field for field, but it is kept separate and attached only
     * to the invalid-language error type.
     */
    private val invalidErrorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type,
            ).build(),
        )

    private val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * The returned __typename picks which fragment's fields are present; each fragment names a
     * single possible type, so the three do not overlap.
     */
    private val resultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_SavePreferredLanguageSuccess",
                possibleTypes = listOf("NGPPlayer_SavePreferredLanguageSuccess"),
            ).selections(
                selections = successSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_PreferredLanguageInvalidError",
                possibleTypes = listOf("NGPPlayer_PreferredLanguageInvalidError"),
            ).selections(
                selections = invalidErrorSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_SavePreferredLanguageError",
                possibleTypes = listOf("NGPPlayer_SavePreferredLanguageError"),
            ).selections(
                selections = errorSelections,
            ).build(),
        )

    /**
     * The mutation's single argument is filled from the preferredLanguage variable at request
     * time, and the outcome field itself is nullable.
     */
    private val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "ngpPlayer_savePreferredLanguage",
                type = SavePreferredLanguageOutcome.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Mutation.preferredLanguageArg,
                    ).value(
                        value = CompiledVariable(
                            name = "preferredLanguage",
                        ),
                    ).build(),
                ),
            ).selections(
                selections = resultSelections,
            ).build(),
        )

    val __root: List<CompiledSelection> = rootSelections
}

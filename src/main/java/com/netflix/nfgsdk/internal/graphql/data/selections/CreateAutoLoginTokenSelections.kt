/*
 * Describes the selection set of a mutation that requests a token. It calls createAutoLoginToken
 * with its scope argument bound to the tokenScope variable, and returns the non-null string result
 * under the alias "token". Callers read it through __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

object AutoLoginTokenMutationSelections {
    private val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "createAutoLoginToken",
                type = GraphQLString.type.notNull(),
            ).alias("token").arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Mutation.scopeArg,
                    ).value(
                        value = CompiledVariable(
                            name = "tokenScope",
                        ),
                    ).build(),
                ),
            ).build(),
        )

    val __root: List<CompiledSelection> = rootSelections
}

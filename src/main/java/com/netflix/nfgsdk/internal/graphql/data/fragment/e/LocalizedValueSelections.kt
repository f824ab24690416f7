/*
 * Selects a single localized "value" with two arguments. The format is fixed to the literal
 * "HTML", and the locale comes from the operation's "locale" variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object LocFormattedValueSelections {
    /**
     * Because the format is a literal, every use of this fragment asks for the same format; only
     * the locale varies between requests.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "value", type = GraphQLString.type)
            .arguments(listOf(
                CompiledArgument.Builder(LocalizedFormattedString.formatArg).value("HTML").build(),
                CompiledArgument.Builder(LocalizedFormattedString.localeArg).value(CompiledVariable("locale")).build()
            ))
            .build()
    )

    public val __root: List<CompiledSelection> = valueSelections
}

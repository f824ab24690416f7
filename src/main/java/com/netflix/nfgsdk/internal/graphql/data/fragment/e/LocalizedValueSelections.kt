package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes

public object LocalizedValueSelections {
    /**
     * format is fixed to the literal HTML, while locale comes from the operation variable locale.
     * The caller therefore controls only the language, and the value is always requested as HTML.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "value", type = StringTypes.string.type())
            .arguments(listOf(
                CompiledArgument.Builder(LoggerArguments.args.format()).value("HTML").build(),
                CompiledArgument.Builder(LoggerArguments.args.locale()).value(CompiledVariable("locale")).build()
            ))
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = valueSelections
}

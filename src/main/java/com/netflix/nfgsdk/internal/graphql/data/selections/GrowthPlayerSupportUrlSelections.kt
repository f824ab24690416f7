/*
 * Describes the compiled selection for the growthPlayerSupportUrl mutation field. It passes the
 * contextInput and input variables as two arguments and reads only the nullable url from a result
 * typed ParseError. urlFields must stay above the field that embeds it, since object properties
 * initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.ParseError
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.EventListener

/**
 * Compiled selections of the growthPlayerSupportUrl field.
 */
internal object GrowthPlayerSupportUrlMutationSelections {
    private val urlFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "url", type = EventListener.type).build()
    )

    /**
     * Both arguments are bound to operation variables, so the operation must define contextInput
     * and input under exactly those names.
     */
    private val growthPlayerSupportUrlFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "growthPlayerSupportUrl", type =
                    ParseError.type)
                    .arguments(listOf(
                            CompiledArgument.Builder(Mutation.contextInputArg).value(
                                    CompiledVariable("contextInput")).build(),
                            CompiledArgument.Builder(Mutation.inputArg).value(
                                    CompiledVariable("input")).build()
                    ))
                    .selections(urlFields)
                    .build()
    )

    val __root: List<CompiledSelection> = growthPlayerSupportUrlFields
}

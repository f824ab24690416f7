package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.Url

/**
 * Compiled selections of the growthPlayerSupportUrl field.
 */
internal object GrowthPlayerSupportUrlSelections {
    /**
     * Both url and the enclosing growthPlayerSupportUrl are nullable, so callers must handle a
     * missing link.
     */
    private val urlFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "url", type = Url.type).build()
    )

    /**
     * Each argument is bound to a whole variable, $contextInput and $input, not built field by
     * field. The argument definitions are taken from Mutation.
     */
    private val growthPlayerSupportUrlFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "growthPlayerSupportUrl", type =
                    GrowthPlayerSupportUrl.type)
                    .arguments(listOf(
                            CompiledArgument.Builder(Mutation.supportUrlContextArgument).value(
                                    CompiledVariable("contextInput")).build(),
                            CompiledArgument.Builder(Mutation.supportUrlInputArgument).value(
                                    CompiledVariable("input")).build()
                    ))
                    .selections(urlFields)
                    .build()
    )

    @JvmStatic
    val growthPlayerSupportUrl: List<CompiledSelection>
        get() = growthPlayerSupportUrlFields
}

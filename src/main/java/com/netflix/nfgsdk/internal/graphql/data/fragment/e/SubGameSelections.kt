package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SubGameTypes

/**
 * subGame and both of its string fields are nullable, so an entry may carry no sub game, or one
 * with neither a link nor a subtitle.
 */
public object SubGameSelections {
    private val subGameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "universalLinkUri", type = StringTypes.string.type()).build(),
        CompiledField.Builder(name = "displaySubtitle", type = StringTypes.string.type()).build()
    )

    private val subGameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "subGame", type = SubGameTypes.subGame.type())
            .selections(subGameFields)
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = subGameSelections
}

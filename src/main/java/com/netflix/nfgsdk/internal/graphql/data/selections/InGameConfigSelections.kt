/*
 * Describes, as Apollo compiled selections, the ngpInGameConfig query field: one argument in, and
 * one nullable Json field, overriddenInGameConfig, out.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Json
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidAuthenticator
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selection set of the ngpInGameConfig field. */
object NgpInGameConfigQuerySelections {
    private val overriddenInGameConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overriddenInGameConfig",
            type = Json.type
        ).build(),
    )

    /**
     * The field is declared non-null and takes the Query.customContext argument bound to the
     * operation variable params, so the operation must declare a variable named params; the Json
     * value is read as one scalar, not walked field by field.
     */
    private val ngpInGameConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpInGameConfig",
            type = AndroidAuthenticator.type.notNull()
        ).arguments(listOf(
                CompiledArgument.Builder(
                    Query.customContext
                ).value(CompiledVariable("params")).build()
        )).selections(overriddenInGameConfigSelections).build(),
    )

    val __root: List<CompiledSelection> = ngpInGameConfigSelections
}

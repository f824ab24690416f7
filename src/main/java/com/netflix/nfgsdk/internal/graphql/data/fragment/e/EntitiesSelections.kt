/*
 * Builds the selection for a carousel section's entities: one entities field whose three arguments
 * are bound from operation variables and whose result is read through a fragment on
 * PinotEntityConnection. The embedding operation must declare entityCursor, cols and
 * sectionVersion, because each argument only names its variable and the values are supplied when
 * the operation runs. connectionFragments is declared first so it already exists when
 * entitiesFields is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesResponse
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotEntityConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequested

object PinotCarouselSectionSelections {

    private val connectionFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "PinotEntityConnection",
            possibleTypes = listOf("PinotEntityConnection")
        ).selections(PinotEntityConnectionSelections.__root).build()
    )

    private val entitiesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "entities", type = GetPlayerIdentitiesResponse.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(PushCredentialsRequested.after)
                        .value(CompiledVariable("entityCursor"))
                        .build(),

                    CompiledArgument.Builder(PushCredentialsRequested.first)
                        .value(CompiledVariable("cols"))
                        .build(),

                    CompiledArgument.Builder(PushCredentialsRequested.sectionVersion)
                        .value(CompiledVariable("sectionVersion"))
                        .build()
                )
            )
            .selections(connectionFragments)
            .build()
    )

    val __root: List<CompiledSelection> = entitiesFields
}

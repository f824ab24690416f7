package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntitiesTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PaginationArgs

object EntitiesSelections {

    /**
     * ConnectionSelections fields are read only when "entities" returns __typename
     * PinotEntityConnection. Any other type yields just __typename.
     */
    private val connectionFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.string.type().notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "PinotEntityConnection",
            possibleTypes = listOf("PinotEntityConnection")
        ).selections(ConnectionSelections.selections()).build()
    )

    /**
     * The three arguments are bound to the operation variables "entityCursor", "cols" and
     * "sectionVersion". Every operation that includes these selections must declare all three.
     * Their argument definitions come from PaginationArgs.
     */
    private val entitiesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "entities", type = EntitiesTypes.entities.type())
            .arguments(
                listOf(
                    CompiledArgument.Builder(PaginationArgs.entityCursor())
                        .value(CompiledVariable("entityCursor"))
                        .build(),

                    CompiledArgument.Builder(PaginationArgs.cols())
                        .value(CompiledVariable("cols"))
                        .build(),

                    CompiledArgument.Builder(PaginationArgs.sectionVersion())
                        .value(CompiledVariable("sectionVersion"))
                        .build()
                )
            )
            .selections(connectionFragments)
            .build()
    )

    /**
     * Returns the same shared list on every call.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = entitiesFields
}

/*
 * Builds the Apollo compiled selection for the entities field of a Pinot list section. The field
 * takes three arguments, whose definitions come from SocialPlayerRowPresented and whose values are
 * the operation variables entityCursor, cols and sectionVersion, so one selection serves each
 * request with different variable values. The result is read through __typename and, when its type
 * is PinotEntityConnection, through the selections of PinotEntityConnectionSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPlayerRowPresented
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesResponse
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object PinotListSectionSelections {
    /**
     * __typename is requested so the inline fragment can be matched; the fragment's fields apply
     * only when the returned type is PinotEntityConnection, the sole possible type it lists.
     */
    private val connectionFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotEntityConnection",
            possibleTypes = listOf("PinotEntityConnection")
        ).selections(
            selections = PinotEntityConnectionSelections.__root
        ).build()
    )

    // The entities field arguments are bound to the operation's variables
    private val entitiesFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "entities",
            type = GetPlayerIdentitiesResponse.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    SocialPlayerRowPresented.afterArgument()
                ).value(
                    value = CompiledVariable("entityCursor")
                ).build(),
                CompiledArgument.Builder(
                    SocialPlayerRowPresented.firstArgument()
                ).value(
                    value = CompiledVariable("cols")
                ).build(),
                CompiledArgument.Builder(
                    SocialPlayerRowPresented.sectionVersionArgument()
                ).value(
                    value = CompiledVariable("sectionVersion")
                ).build()
            )
        ).selections(
            selections = connectionFields
        ).build()
    )

    /**
     * Only entities sits at the root, so every other field is reached through it.
     */
    val __root: List<CompiledSelection> = entitiesFields
}

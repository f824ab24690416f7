/*
 * Describes, as Apollo compiled selections, the fields read for an achievement: a required name,
 * an optional definition and a required status. The definition and status fields each read
 * __typename and then a fragment whose nested selections come from AchievementDefinitionSelections
 * and AchievementStatusSelections, and that fragment applies only when the returned type name is
 * one of its possible types. Private lists sit above the lists that embed them because object
 * properties initialize from top to bottom. __root is the entry point other selections use.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Definition
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Status

object AchievementSelections {

    private val definitionFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "NGPAchievement_Definition",
            possibleTypes = listOf("NGPAchievement_Definition")
        ).selections(AchievementDefinitionSelections.__root).build()
    )

    /**
     * The fragment lists NGPAchievement_Unlocked and NGPAchievement_Locked as possible types, so a
     * status of either type is read through AchievementStatusSelections, while any other type
     * yields only its __typename.
     */
    private val statusFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "NGPAchievement_Status",
            possibleTypes = listOf(
                "NGPAchievement_Unlocked",
                "NGPAchievement_Locked"
            )
        ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AchievementStatusSelections.__root).build()
    )

    private val achievementFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLID.type.notNull())
            .build(),

        CompiledField.Builder(name = "definition", type = NGPAchievement_Definition.type)
            .selections(definitionFragments)
            .build(),

        CompiledField.Builder(name = "status", type = NGPAchievement_Status.type.notNull())
            .selections(statusFragments)
            .build()
    )

    val __root: List<CompiledSelection> = achievementFields
}

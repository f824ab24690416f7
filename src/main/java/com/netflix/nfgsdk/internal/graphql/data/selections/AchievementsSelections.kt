/*
 * Builds the compiled selection tree Apollo uses to read the ngpAchievements list, a non-null list
 * of non-null items. Each item records its __typename and, when that is NGPAchievement, the fields
 * of AchievementSelections.__root. The private lists are declared innermost first, because Kotlin
 * initializes object properties in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.AchievementSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementType

/**
 * Compiled selections of the ngpAchievements field.
 */
internal object AchievementsQuerySelections {
    /**
     * The fragment's fields apply only to items whose __typename is NGPAchievement; for any other
     * type only __typename is read.
     */
    private val achievementSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPAchievement", possibleTypes =
                    listOf("NGPAchievement")).selections(AchievementSelections.__root).build()
    )

    private val achievementsFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "ngpAchievements", type =
                    AchievementType.type.notNull().list().notNull())
                    .selections(achievementSelections)
                    .build()
    )

    val __root: List<CompiledSelection> = achievementsFields
}

/*
 * Holds one achievement's locked and unlocked texts and icons as Apollo fragment data, with the
 * icon URLs and createdAt kept as untyped nullable values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AchievementDefinition (
    val title: String,
    val lockedDescription: String,
    val lockedIconUrl: Any?,
    val unlockedDescription: String,
    val unlockedIconUrl: Any?,
    val createdAt: Any?,
    val lockedSortOrder: Int?,
) : Fragment.Data

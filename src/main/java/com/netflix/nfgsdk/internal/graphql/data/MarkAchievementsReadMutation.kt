package com.netflix.nfgsdk.internal.graphql.data

/** The mark-as-read mutation under the name the older read receipt request uses. */
typealias MarkAchievementsReadMutation = MarkAchievementsAsReadMutation

/*
 * Declares the GraphQL object type NGPLeaderboard_NonRecurringError, with no interfaces, as the
 * companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboardNonRecurringErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()
    }
}

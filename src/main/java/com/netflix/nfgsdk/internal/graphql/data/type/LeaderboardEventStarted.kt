/*
 * Holds the GraphQL object type descriptor named PinotEntityEdge, declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardEventStarted {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEntityEdge").build()
    }
}

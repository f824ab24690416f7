/*
 * Describes the GraphQL object type PinotPageUpdateAction, which implements the interface held in
 * ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGet {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPageUpdateAction")
            .interfaces(listOf(ValidateInput.type)).build()
    }
}

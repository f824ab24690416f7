/*
 * Declares the GraphQL object type NGPPublicUserNotFoundError, with no interfaces, through the
 * companion's type property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PublicUserNotFoundErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError")
            .build()
    }
}

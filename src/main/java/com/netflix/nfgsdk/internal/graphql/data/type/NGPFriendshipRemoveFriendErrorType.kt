/*
 * Declares the GraphQL object type NGPFriendship_RemoveFriendError, with no interfaces, as the
 * companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipRemoveFriendErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendError").build()
    }
}

/*
 * Declares the GraphQL object type NGPFriendship_RejectInvitationError with no interfaces, exposed
 * through the companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FriendshipRejectInvitationErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationError").build()
    }
}

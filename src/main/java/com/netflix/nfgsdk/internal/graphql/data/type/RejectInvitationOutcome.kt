/*
 * Declares the GraphQL union NGPFriendship_RejectInvitationOutcome for Apollo, with three member
 * types, sharing ServerError with the accept-invitation outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RejectInvitationOutcome {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_RejectInvitationOutcome",
        NGPFriendship_RejectInvitationSuccess.type,
        ServerError.type,
        FriendshipRejectInvitationErrorType.type)
  }
}

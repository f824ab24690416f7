/*
 * Declares the GraphQL union NGPFriendship_AcceptInvitationOutcome for Apollo, naming its three
 * possible member types in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AcceptInvitationOutcome {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_AcceptInvitationOutcome",
        NGPFriendshipAcceptInvitationSuccess.type,
        ServerError.type,
        Response.type)
  }
}

/*
 * Describes the GraphQL union NGPFriendship_SendInvitationOutcome by listing the descriptors of
 * its eight member types. The schema name keeps the underscore that the Kotlin class name drops.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendshipSendInvitationOutcome {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_SendInvitationOutcome",
        NGPFriendshipSendInvitationSuccessType.type,
        NGPFriendship_SendInvitationError.type,
        NGPFriendshipAssociatedPlayerFriendshipLimitErrorType.type,
        ResponseListener.type,
        ResponseErrorListener.type,
        VolleyError.type,
        RetryPolicy.type,
        InvitedPlayerNotFoundErrorType.type)
  }
}

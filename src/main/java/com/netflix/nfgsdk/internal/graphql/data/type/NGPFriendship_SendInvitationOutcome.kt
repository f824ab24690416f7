package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_SendInvitationOutcome {
  companion object {
    /**
     * Union of eight member types covering success, existing invitation and each error case; the
     * schema name keeps an underscore the class drops.
     */
    val type: UnionType = UnionType("NGPFriendship_SendInvitationOutcome",
        NGPFriendship_SendInvitationSuccess.type,
        NGPFriendship_SendInvitationError.type,
        NGPFriendship_AssociatedPlayerFriendshipLimitError.type,
        NGPFriendship_CurrentPlayerFriendshipLimitError.type,
        NGPFriendship_DuplicateInvitationError.type,
        NGPFriendship_FriendshipAlreadyExistsError.type,
        NGPFriendship_InvitedPlayerBlockedError.type,
        NGPFriendship_InvitedPlayerNotFoundError.type)
  }
}

/*
 * Builds the Apollo UnionType NGPFriendship_RemoveFriendOutcome from three member types, whose
 * companions initialize in listed order before it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class IFtlSession {
  public companion object {
    val type: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome",
        NgpFriendshipRemoveFriendSuccess.type,
        ResponseDelivery.type,
        NGPFriendshipRemoveFriendErrorType.type)
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The remove-friend reply's success type, under the name the older social request reads. */
object IFtlTarget {
    // Hands on to NGPFriendship_RemoveFriendSuccess.
    val type: ObjectType = NgpFriendshipRemoveFriendSuccess.type
}

/** The remove-friend reply's own error type, under the name the older social request reads. */
object FriendIdFailure {
    // Hands on to NGPFriendship_RemoveFriendError.
    val type: ObjectType = NGPFriendshipRemoveFriendErrorType.type
}

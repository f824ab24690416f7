package com.netflix.games.social.network

import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation

// Hands on to Data.ngpFriendship_removeFriend: the reply of the removal.
internal val RemoveFriendMutation.Data.result: RemoveFriendMutation.NgpFriendship_removeFriend?
    get() = ngpFriendship_removeFriend

// Hands on to __typename.
internal val RemoveFriendMutation.NgpFriendship_removeFriend.typeName: String
    get() = __typename

// Hands on to the success outcome.
internal val RemoveFriendMutation.NgpFriendship_removeFriend.valid: RemoveFriendMutation.OnRemoveFriendSuccess?
    get() = onRemoveFriendSuccess

// Hands on to playerId: the removed friend.
internal val RemoveFriendMutation.OnRemoveFriendSuccess.friendsId: String?
    get() = playerId

// The friendship the server does not know.
internal val RemoveFriendMutation.NgpFriendship_removeFriend.error: RemoveFriendMutation.OnFriendshipNotFoundError?
    get() = onFriendshipNotFoundError

// The removal's own error outcome.
internal val RemoveFriendMutation.NgpFriendship_removeFriend.diagnostic: RemoveFriendMutation.OnRemoveFriendError?
    get() = onRemoveFriendError

// Hands on to description.
internal val RemoveFriendMutation.OnFriendshipNotFoundError.message: String?
    get() = description

// Hands on to description.
internal val RemoveFriendMutation.OnRemoveFriendError.message: String?
    get() = description

/** The friend removal, under the name the social screens send it by. */
internal typealias ValidationRequest = FriendIdSubmitter

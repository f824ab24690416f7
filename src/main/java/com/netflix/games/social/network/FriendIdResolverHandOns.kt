package com.netflix.games.social.network

import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRejectInvitationErrorType

// Hands on to Data.ngpFriendship_rejectInvitation: the reply of the rejection.
internal fun NgpFriendshipRejectInvitationMutation.Data.rejectFriendInvitation() = ngpFriendship_rejectInvitation

// Hands on to __typename.
internal fun NgpFriendshipRejectInvitationMutation.NgpFriendship_rejectInvitation.typename() = __typename

// Hands on to the success outcome.
internal fun NgpFriendshipRejectInvitationMutation.NgpFriendship_rejectInvitation.onSuccess() =
    onNGPFriendship_RejectInvitationSuccess

// Hands on to senderId: the player whose invitation was rejected.
internal fun NgpFriendshipRejectInvitationMutation.OnNGPFriendship_RejectInvitationSuccess.friendsId() = senderId

// The invitation the server does not know (NGPFriendship_InvitationNotFoundError).
internal fun NgpFriendshipRejectInvitationMutation.NgpFriendship_rejectInvitation.onBadRequest() =
    onNGPFriendship_InvitationNotFoundError

// The rejection's own error outcome.
internal fun NgpFriendshipRejectInvitationMutation.NgpFriendship_rejectInvitation.onInvitationError() =
    onNGPFriendship_RejectInvitationError

// Hands on to description.
internal fun NgpFriendshipRejectInvitationMutation.OnNGPFriendship_InvitationNotFoundError.message() = description

// Hands on to description.
internal fun NgpFriendshipRejectInvitationMutation.OnNGPFriendship_RejectInvitationError.message() = description

// Hands on to the companion's type.
internal fun FriendshipRejectInvitationErrorType.Companion.type() = type

/** The invite rejection, under the name the social screens send it by. */
internal typealias SocialNetworkRequest = FriendIdResolver

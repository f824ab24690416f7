package com.netflix.games.social.network

import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

// Hands on to the current player of the sent invitations reply.
internal fun NgpFriendshipInvitationsSentQuery.Data.currentPlayer() = ngpCurrentPlayer?.onNGPCurrentPlayer

// Hands on to friendshipSentInvitations.
internal fun NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer.outgoingInvites() = friendshipSentInvitations

// The sent invitations are the edges of the list.
internal fun List<NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation>.edges() = this

// Hands on to receiver: the player the invitation was sent to.
internal fun NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation.invite() = receiver

// Hands on to playerFields.
internal fun NgpFriendshipInvitationsSentQuery.Receiver.profileFragment() = playerFields

// Hands on to PlayerFields.id.
internal fun PlayerFields.playerId() = id

// Hands on to PlayerFields.publicIdentity.
internal fun PlayerFields.gamerProfile() = publicIdentity

// Hands on to PublicIdentity.handle.
internal fun PlayerFields.PublicIdentity.handle() = handle

// Hands on to Handle.fullHandle.
internal fun PlayerFields.Handle.name() = fullHandle

// Hands on to PlayerFields.profileIcon.
internal fun PlayerFields.avatar() = profileIcon

// Hands on to the icon of ProfileIcon; null when the icon is unavailable.
internal fun PlayerFields.ProfileIcon.image() = onNGPPlayer_ProfileIcon

// Hands on to the icon's url.
internal fun PlayerFields.OnNGPPlayer_ProfileIcon.url() = url

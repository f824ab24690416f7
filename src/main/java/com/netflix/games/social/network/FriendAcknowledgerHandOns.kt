package com.netflix.games.social.network

import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation

// Hands on to Data.ngpSocialAcknowledgeFriend: the reply of the acknowledgement.
internal fun AcknowledgeFriendMutation.Data.acknowledgeFriends() = ngpSocialAcknowledgeFriend

// Hands on to __typename.
internal fun AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend.typename() = __typename

// The acknowledgement's own refusal (NGPSocial_AcknowledgeNotificationError).
internal fun AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend.onBadRequest() =
    onNGPSocial_AcknowledgeNotificationError

// The generic error outcome (NGPSocial_ErrorOutcome).
internal fun AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend.onError() = onNGPSocial_ErrorOutcome

// Hands on to developerMessage.
internal fun AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError.message() = developerMessage

// Hands on to developerMessage.
internal fun AcknowledgeFriendMutation.OnNgpErrorOutcome.message() = developerMessage

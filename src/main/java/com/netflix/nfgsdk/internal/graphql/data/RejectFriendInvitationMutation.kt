package com.netflix.nfgsdk.internal.graphql.data

/** The reject-invitation mutation, under the name the older social request imports. */
typealias RejectFriendInvitationMutation = NgpFriendshipRejectInvitationMutation

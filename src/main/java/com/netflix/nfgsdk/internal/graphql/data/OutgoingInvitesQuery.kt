package com.netflix.nfgsdk.internal.graphql.data

/** The sent friend invitations query, under the name the older social fetcher imports. */
typealias OutgoingInvitesQuery = NgpFriendshipInvitationsSentQuery

package com.netflix.nfgsdk.internal.graphql.data

/** The remove-friend mutation, under the name the older social request imports. */
typealias FriendIdMutation = RemoveFriendMutation

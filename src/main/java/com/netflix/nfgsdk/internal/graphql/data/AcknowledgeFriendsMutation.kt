package com.netflix.nfgsdk.internal.graphql.data

/** The friend acknowledgement mutation, under the name the older social request imports. */
typealias AcknowledgeFriendsMutation = AcknowledgeFriendMutation

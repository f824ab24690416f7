package com.netflix.nfgsdk.internal.graphql.data

/** The blocked players query, under the name the older social fetcher imports. */
typealias BlockedUsersQuery = NgpPlayerPrivacyBlocksQuery

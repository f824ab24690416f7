package com.netflix.nfgsdk.internal.graphql.data.type

/** The config store's name for the guest transfer experience (mergeable or not): [MergeableStatus]. */
typealias AuthMode = MergeableStatus

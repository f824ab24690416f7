package com.netflix.nfgsdk.internal.graphql.data.type

/** The config's name for the feature an entitlement is for: [RequestQueueRequestFilter] (SOCIAL, GUEST ...). */
typealias FeatureType = RequestQueueRequestFilter

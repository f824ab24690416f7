package com.netflix.nfgsdk.internal.graphql.client

/** The in-build client contract, under the name the social players helpers import. */
typealias SocialGraphClient = GraphQLClient

package com.netflix.nfgsdk.internal.graphql.client

/** The in-build client contract, under the name its callers import. */
typealias GraphQlClient = GraphQLClient

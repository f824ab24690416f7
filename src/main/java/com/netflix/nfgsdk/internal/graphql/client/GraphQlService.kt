package com.netflix.nfgsdk.internal.graphql.client

/** The in-build client contract, under the name the older metrics fetchers import. */
typealias GraphQlService = GraphQLClient

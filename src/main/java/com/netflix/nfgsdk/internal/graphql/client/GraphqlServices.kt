package com.netflix.nfgsdk.internal.graphql.client

/** The in-build client contract, under the name the older social requests import. */
typealias GraphqlServices = GraphQLClient

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Object identifier scalar.
 */
class GraphQLID {
    /**
     * Name must stay "ID" to match the built-in GraphQL scalar.
     */
    companion object {
        // This scalar maps to java type(s): kotlin.String.
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}

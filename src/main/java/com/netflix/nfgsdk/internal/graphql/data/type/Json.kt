/*
 * Maps the GraphQL JSON custom scalar to kotlin.Any for Apollo.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class Json {
    companion object {
        val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
    }
}

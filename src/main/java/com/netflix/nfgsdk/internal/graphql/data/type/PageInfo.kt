/*
 * Holds a schema object-type descriptor for generated GraphQL code, with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Paging-related metadata information.
 */
internal class PageInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("PageInfo")
                    .build()
    }
}

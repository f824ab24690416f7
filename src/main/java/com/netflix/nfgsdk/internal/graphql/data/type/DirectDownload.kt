/*
 * Publishes a single ObjectType descriptor for the DirectDownload GraphQL object type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DirectDownload {
    companion object {
        val type: ObjectType = ObjectType.Builder("DirectDownload").build()
    }
}

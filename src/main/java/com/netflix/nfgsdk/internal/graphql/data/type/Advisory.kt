/*
 * Exposes the GraphQL interface type named Advisory as a shared descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Advisory {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Advisory").build()
    }
}

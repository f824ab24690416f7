/*
 * Defines the Apollo interface descriptor for the GraphQL Node interface, carrying only its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Node {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Node").build()
    }
}

/*
 * Declares the GraphQL interface PinotButtonContainer, without parents, used as a parent by both
 * billboard treatment types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotButtonContainerType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotButtonContainer").build()
    }
}

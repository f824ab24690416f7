/*
 * Declares the plain GraphQL object type NGPWebViewConfig, which implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPWebViewConfigType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPWebViewConfig").build()
    }
}

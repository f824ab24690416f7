/*
 * Holds the schema object type GatewayRequestDetails as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GatewayRequestDetailsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("GatewayRequestDetails").build()
    }
}

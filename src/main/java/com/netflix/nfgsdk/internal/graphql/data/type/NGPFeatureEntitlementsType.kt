/*
 * Holds the schema object type NGPFeature_Entitlements as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFeatureEntitlementsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFeature_Entitlements").build()
    }
}

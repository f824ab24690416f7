/*
 * Holds the schema object type FeatureUnavailable as one constant built at class initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FeatureUnavailableType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FeatureUnavailable").build()
    }
}

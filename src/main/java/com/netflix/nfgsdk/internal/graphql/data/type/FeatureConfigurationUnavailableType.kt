/*
 * Holds the schema object type FeatureConfigurationUnavailable, built once and shared by every
 * reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FeatureConfigurationUnavailableType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FeatureConfigurationUnavailable").build()
    }
}

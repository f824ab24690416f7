package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FeatureConfigurationUnavailableType {
    companion object {
        /**
         * The schema type name, with no interfaces. It is built once and shared.
         */
        private val featureConfigurationUnavailable: ObjectType = ObjectType.Builder("FeatureConfigurationUnavailable").build()

        @JvmStatic
        fun type(): ObjectType = featureConfigurationUnavailable
    }
}

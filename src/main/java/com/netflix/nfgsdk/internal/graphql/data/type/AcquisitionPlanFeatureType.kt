/*
 * Holds the schema object type AcquisitionPlanFeature as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionPlanFeatureType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcquisitionPlanFeature").build()
    }
}

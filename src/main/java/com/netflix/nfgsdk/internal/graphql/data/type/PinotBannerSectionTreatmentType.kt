/*
 * Declares the GraphQL object type PinotBannerSectionTreatment, listed as implementing the
 * interface held in BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBannerSectionTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotBannerSectionTreatment")
            .interfaces(listOf(BaseSectionTreatment.type))
            .build()
    }
}

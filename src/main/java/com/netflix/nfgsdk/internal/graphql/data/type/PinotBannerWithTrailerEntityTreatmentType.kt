/*
 * Declares the GraphQL object type PinotBannerWithTrailerEntityTreatment as an implementation of
 * the PinotBaseEntityTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBannerWithTrailerEntityTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotBannerWithTrailerEntityTreatment")
            .interfaces(listOf(PinotBaseEntityTreatmentType.type))
            .build()
    }
}

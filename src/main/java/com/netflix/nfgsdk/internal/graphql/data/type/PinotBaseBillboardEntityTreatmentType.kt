/*
 * Declares the GraphQL interface PinotBaseBillboardEntityTreatment, which extends
 * PinotBaseEntityTreatment and PinotButtonContainer; the awards billboard object type lists those
 * parents too.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatmentType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotBaseBillboardEntityTreatment")
            .interfaces(listOf(PinotBaseEntityTreatmentType.type, PinotButtonContainerType.type))
            .build()
    }
}

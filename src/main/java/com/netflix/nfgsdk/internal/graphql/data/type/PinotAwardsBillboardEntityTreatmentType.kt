/*
 * Declares the GraphQL object type PinotAwardsBillboardEntityTreatment implementing
 * PinotBaseBillboardEntityTreatment, PinotBaseEntityTreatment and PinotButtonContainer; the latter
 * two are also the billboard interface's own parents.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAwardsBillboardEntityTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotAwardsBillboardEntityTreatment")
            .interfaces(listOf(PinotBaseBillboardEntityTreatmentType.type, PinotBaseEntityTreatmentType.type, PinotButtonContainerType.type))
            .build()
    }
}

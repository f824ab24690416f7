package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAwardsBillboardEntityTreatmentType {
    companion object {
        /**
         * Every interface is listed directly, even those PinotBaseBillboardEntityTreatment already
         * extends, so each interface fragment can match this type.
         */
        private val type: ObjectType = ObjectType.Builder("PinotAwardsBillboardEntityTreatment")
            .interfaces(
                listOf(
                    PinotBaseBillboardEntityTreatmentType.type(),
                    PinotBaseEntityTreatmentType.type(),
                    PinotButtonContainerType.type(),
                    AwardsBillboardInterfaceType.type(),
                    BillboardInterfaceType.type(),
                    EntityTreatmentInterfaceType.type()
                )
            )
            .build()

        fun type(): ObjectType {
            return type
        }
    }
}

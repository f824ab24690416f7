package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatmentType {
    companion object {
        /**
         * This interface extends four others, and implementing objects repeat all of them, as
         * PinotAwardsBillboardEntityTreatment does.
         */
        private val type: InterfaceType = InterfaceType.Builder("PinotBaseBillboardEntityTreatment")
            .interfaces(
                listOf(
                    PinotBaseEntityTreatmentType.type(),
                    PinotButtonContainerType.type(),
                    BillboardInterfaceType.type(),
                    EntityTreatmentInterfaceType.type()
                )
            )
            .build()

        fun type(): InterfaceType {
            return type
        }
    }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatment {
    companion object {
        /**
         * This interface extends four others, and implementing objects repeat all of them, as
         * PinotAwardsBillboardEntityTreatment does.
         */
        val type: InterfaceType = InterfaceType.Builder("PinotBaseBillboardEntityTreatment")
            .interfaces(listOf(PinotBaseEntityTreatment.type, PinotButtonContainer.type))
            .build()
    }
}

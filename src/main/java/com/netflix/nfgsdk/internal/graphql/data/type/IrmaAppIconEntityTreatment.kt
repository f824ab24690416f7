package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment for the `Irma` app icon entity.
 */
internal class IrmaAppIconEntityTreatment {
    companion object {
        /**
         * Shares BaseAppIconEntityTreatmentFieldSet with PinotAppIconEntityTreatment, so common
         * app icon fragments match both.
         */
        val type: ObjectType = ObjectType.Builder("IrmaAppIconEntityTreatment")
            .build()
    }
}

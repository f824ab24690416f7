package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class PinotStandardBillboardEntityTreatment {
    public companion object {
        /**
         * Declares nine implemented interfaces across billboard, standard and Pinot treatment
         * types.
         */
        public val type: ObjectType = ObjectType.Builder("PinotStandardBillboardEntityTreatment")
            .interfaces(listOf(BillboardEntity.type, BillboardTreatment.type, EntityTreatment.type, StandardBillboard.type, PinotBillboard.type, StandardBillboardTreatment.type, PinotBillboardTreatment.type, PinotStandardTreatment.type, PinotEntityTreatment.type))
            .build()
    }
}

/*
 * Declares the Apollo ObjectType PinotStandardBillboardEntityTreatment, built from its name with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class PinotStandardBillboardEntityTreatment {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("PinotStandardBillboardEntityTreatment")
            .build()
    }
}

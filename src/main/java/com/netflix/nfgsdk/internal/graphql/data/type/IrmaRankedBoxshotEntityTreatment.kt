/*
 * Declares the Apollo ObjectType IrmaRankedBoxshotEntityTreatment, listing
 * IrmaEntityTreatment.type as the single interface it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class IrmaRankedBoxshotEntityTreatment {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("IrmaRankedBoxshotEntityTreatment")
            .interfaces(listOf(IrmaEntityTreatment.type))
            .build()
    }
}

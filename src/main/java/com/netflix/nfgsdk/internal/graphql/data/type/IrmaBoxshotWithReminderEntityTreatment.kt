/*
 * Declares the Apollo ObjectType IrmaBoxshotWithReminderEntityTreatment and records
 * IrmaEntityTreatment.type as its only implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class IrmaBoxshotWithReminderEntityTreatment {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("IrmaBoxshotWithReminderEntityTreatment")
            .interfaces(listOf(IrmaEntityTreatment.type))
            .build()
    }
}

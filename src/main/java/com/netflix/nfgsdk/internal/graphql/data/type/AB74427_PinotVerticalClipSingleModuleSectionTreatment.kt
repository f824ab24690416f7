/*
 * Declares an Apollo ObjectType descriptor that lists BaseSectionTreatment's descriptor as its one
 * interface. Reading BaseSectionTreatment.type here loads that descriptor first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipSingleModuleSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
    }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment for vertical fan clip section.
 */
internal class Ab67034_PinotVerticalClipFanSectionTreatment {
    companion object {
        /**
         * Fragments on BaseSectionTreatment also match this type; name must match the schema.
         */
        val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipFanSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.type))
            .build()
    }
}

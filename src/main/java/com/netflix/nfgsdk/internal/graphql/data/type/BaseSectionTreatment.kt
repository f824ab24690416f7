package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Root interface for all base section treatments.
 */
internal class BaseSectionTreatment {
    companion object {
        /**
         * VerticalClipFanSectionTreatment implements this, so fragments on it match that type.
         */
        val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment")
                .build()
    }
}

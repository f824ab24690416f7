/*
 * Declares object type PinotTrailersSectionTreatment implementing the single interface held by
 * BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RenderNavigationLevel {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTrailersSectionTreatment")
                .interfaces(listOf(BaseSectionTreatment.type))
                .build()
    }
}

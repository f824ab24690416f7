/*
 * Declares the Apollo ObjectType named AB71816_PinotStandardTabSectionTreatment, built from its
 * name alone with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class AB71816_PinotStandardTabSectionTreatment {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AB71816_PinotStandardTabSectionTreatment")
            .build()
    }
}

/*
 * Declares the Apollo ObjectType named AB74427_PinotVerticalClipSingleModuleEntityTreatment; the
 * builder gets only the name, so no interfaces are listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class AB74427_PinotVerticalClipSingleModuleEntityTreatment {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleEntityTreatment")
            .build()
    }
}

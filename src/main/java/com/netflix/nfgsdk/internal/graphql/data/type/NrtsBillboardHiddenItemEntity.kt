/*
 * Declares NrtsBillboardHiddenItemEntity as an Apollo InterfaceType, not an ObjectType, built from
 * its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

@Suppress("ktlint")
public class NrtsBillboardHiddenItemEntity {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder("NrtsBillboardHiddenItemEntity").build()
    }
}

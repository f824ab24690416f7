/*
 * Describes the object type PinotGallerySection as implementing two interfaces. Alongside it,
 * keeps argument definitions named sectionVersion, first and after as shared constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class ShouldEnablePlayerAttribution {
  companion object {
    /**
     * Each definition sets only its argument name; nothing else is given to the builder.
     */
    val sectionVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sectionVersion").build()

    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val type: ObjectType = ObjectType.Builder("PinotGallerySection").interfaces(listOf(PlayerStateEvent.type, BaseSection.type)).build()
  }
}

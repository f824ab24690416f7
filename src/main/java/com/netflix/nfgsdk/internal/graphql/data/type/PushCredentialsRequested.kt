/*
 * Declares the GraphQL object type PinotCarouselSection with its two interfaces. Three named
 * argument definitions sit beside it in the companion, each built once, for use wherever those
 * arguments are referenced.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class PushCredentialsRequested {
    companion object {
        val sectionVersion = CompiledArgumentDefinition.Builder("sectionVersion").build()

        val first = CompiledArgumentDefinition.Builder("first").build()

        val after = CompiledArgumentDefinition.Builder("after").build()

        /**
         * The interface list reads other companions' type values, so those classes are initialised
         * when this one is first used.
         */
        val type: ObjectType = ObjectType.Builder("PinotCarouselSection")
                .interfaces(listOf(PlayerStateEvent.type, BaseSection.type))
                .build()
    }
}

/*
 * Holds a schema interface-type descriptor for generated GraphQL code, listing ContextListener's
 * descriptor as its only parent interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Base interface for all games.
 */
internal class BaseGame {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("BaseGame")
                    .interfaces(listOf(ContextListener.type))
                    .build()
    }
}

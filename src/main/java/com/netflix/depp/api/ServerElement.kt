package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * An element of a server-driven page (the page, one of its sections or one of their entities)
 * and the GraphQL fragment it was read from.
 */
interface ServerElement<out T : Fragment.Data> {
    fun fragmentData(): T
}

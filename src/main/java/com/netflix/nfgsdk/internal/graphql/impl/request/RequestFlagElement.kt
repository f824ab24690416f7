/*
 * An Apollo ExecutionContext element carrying one boolean flag, found in a context through its
 * companion Key.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ExecutionContext

class RequestFlagElement(flag: Boolean): ExecutionContext.Element {
    companion object Key: ExecutionContext.Key<RequestFlagElement>
    override val key: ExecutionContext.Key<*>
        get() = Key
    private val enabled = flag
}

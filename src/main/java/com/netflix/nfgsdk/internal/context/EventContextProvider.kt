package com.netflix.nfgsdk.internal.context

/**
 * Gives the id of the context that client-logging events are reported in (null when there is none).
 */
interface EventContextProvider {
    val contextId: String?
}

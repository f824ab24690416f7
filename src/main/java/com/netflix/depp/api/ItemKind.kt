package com.netflix.depp.api

/**
 * Both kinds are singletons, so they can be compared by identity.
 */
sealed class ItemKind {
    object Metric : ItemKind()
    object Composite : ItemKind()

    companion object {
        /** The kind of a list that adds one plain item or none: [Composite]. */
        val Default: ItemKind get() = Composite
    }
}

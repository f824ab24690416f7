package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.removeNetworkDispatcherListener

object reset {
    private val emptyNameSelections =
        listOf(
            CompiledField.Builder("", removeNetworkDispatcherListener.putMetric.CompositeMetrics().notNull()).build()
        )

    @JvmStatic
    val metric: List<CompiledSelection>
        get() {
            return emptyNameSelections
        }
}

package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.start
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcher
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.getCache
import com.netflix.nfgsdk.internal.graphql.data.type.parseCharset
import com.netflix.nfgsdk.internal.graphql.data.type.removeNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.writeHeader

object CpuMetricsCollectorInitializer {
    private val set: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull())
            .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(start.putMetric())
            .build()
    )

    private val getMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", NetworkDispatcher.CompositeMetrics.getMetric().notNull())
            .build(),
        CompiledField.Builder("player", writeHeader.CompositeMetrics.CompositeMetrics().notNull())
            .selections(set)
            .build()
    )

    private val putMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("", removeNetworkDispatcherListener.putMetric.CompositeMetrics().notNull())
            .build(),
        CompiledField.Builder("blocks", parseCharset.diff.diff().notNull().list().notNull())
            .selections(getMetric)
            .build()
    )

    private val diff: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull())
            .build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(putMetric)
            .build()
    )

    private val isValid: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlayer", getCache.set.putMetric())
            .selections(diff)
            .build()
    )

    @JvmStatic
    fun putMetric(): List<CompiledSelection> = isValid
}

package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.fromLibcore
import com.netflix.nfgsdk.internal.graphql.data.type.getPriority
import com.netflix.nfgsdk.internal.graphql.data.type.setProgressiveRequestListener

object DeviceBatteryMetrics {
    private val getMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull())
            .build(),
        CompiledFragment.Builder("Account", listOf("Account"))
            .selections(
                com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CompositeMetrics.CompositeMetrics()
            )
            .build()
    )

    private val signupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull())
            .build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(
                rewind.getMetric()
            )
            .build(),
        CompiledField.Builder("account", fromLibcore.set.putMetric())
            .selections(getMetric)
            .build()
    )

    private val set: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSignupAccountConfirm", setProgressiveRequestListener.diff.putMetric())
            .arguments(
                listOf(
                    CompiledArgument.Builder(getPriority.getMetric.getPath())
                        .value(CompiledVariable("fields")).build(),
                    CompiledArgument.Builder(getPriority.getMetric.CpuFrequencyMetricsCollector())
                        .value(CompiledVariable("flowKey")).build()
                )
            )
            .selections(signupSelections)
            .build()
    )

    @JvmStatic
    fun CompositeMetrics(): List<CompiledSelection> = set
}

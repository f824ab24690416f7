package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.getPriority
import com.netflix.nfgsdk.internal.graphql.data.type.setProgressiveRequestListener

object DeviceBatteryMetricsCollector {
    private val putMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull())
            .build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(
                rewind.getMetric()
            )
            .build()
    )

    private val diff: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpRegisteredGuestToCurrentMember", setProgressiveRequestListener.diff.putMetric())
            .arguments(
                listOf(
                    CompiledArgument.Builder(getPriority.getMetric.copyArrayInto())
                        .value(
                            mapOf(
                                "locale" to CompiledVariable("locale")
                            )
                        )
                        .build()
                )
            )
            .selections(putMetric)
            .build()
    )

    @JvmStatic
    fun diff(): List<CompiledSelection> = diff
}

/*
 * Wraps one nullable string, value, as Apollo fragment data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class CpuFrequencyMetricsCollectorInitializer(
    val value: String?,
) : Fragment.Data {
    override fun toString(): String = "LocFormattedValue(value=$value)"
}

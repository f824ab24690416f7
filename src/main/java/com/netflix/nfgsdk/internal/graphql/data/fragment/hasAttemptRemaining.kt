/*
 * Holds a recurring state's start date and optional next start date as fragment data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class RecurringStateEntries(
    val nextStartDate: Any?,
    val startDate: Any,
) : Fragment.Data {
    override fun toString(): String = "RecurringStateEntries(nextStartDate=$nextStartDate, startDate=$startDate)"
}

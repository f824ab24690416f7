/*
 * Turns synthetic test allocations into a JSON object keyed by test id and adds it to the logging
 * context.
 */
package com.netflix.nfgsdk.internal.allocation

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import org.json.JSONObject

object TestAllocationLogger {
    @JvmStatic
    fun record(metrics: List<AllocateSyntheticTestsMutation.AllocateSyntheticTest>) {
        // A repeated test id keeps only its last cell, so two entries with id 7 leave one key "7"
        // holding the second cell.
        val allocations = buildMap(metrics.size.coerceAtLeast(16)) {
            metrics.forEach { metric ->
                set(metric.testId.toString(), metric.cell)
            }
        }

        Logger.addContext(TestAllocations(JSONObject(allocations)))
    }
}

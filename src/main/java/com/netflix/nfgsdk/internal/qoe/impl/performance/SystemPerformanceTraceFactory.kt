/*
 * Gives PerformanceTraceBuilder a factory that wraps the built data, the duration and the end time
 * in a SystemPerformanceTraceReported event.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.event.discrete.SystemPerformanceTraceReported
import org.json.JSONObject

class SystemPerformanceTraceFactory : PerformanceTraceBuilder.EventFactory {
    override fun create(data: JSONObject, durationMillis: Long?, endTime: Long): SystemPerformanceTraceReported {
        return SystemPerformanceTraceReported(data, durationMillis, endTime)
    }
}

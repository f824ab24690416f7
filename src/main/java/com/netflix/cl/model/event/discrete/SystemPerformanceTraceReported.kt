package com.netflix.cl.model.event.discrete

import org.json.JSONObject

/**
 * CL event SystemPerformanceTraceReported. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SystemPerformanceTraceReported(
    data: JSONObject,
    durationMillis: Long?,
    endTime: Long?,
) : PerformanceTraceReported(data, durationMillis, endTime) {
    init {
        addContextType("SystemPerformanceTraceReported")
    }
}

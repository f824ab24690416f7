package com.netflix.cl.model.event.discrete

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A performance trace that was captured and is being reported: the trace in trace-event JSON
 * ([getData], with its "traceEvents"), how long it lasted and when it ended.
 */
open class PerformanceTraceReported(
    private val data: JSONObject,
    val durationMillis: Long?,
    val endTime: Long?,
) : DiscreteEvent() {
    init {
        addContextType("PerformanceTraceReported")
    }

    fun getData(): JSONObject = data

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        json.put("data", data)
        ExtCLUtils.addObjectToJson(json, "durationMillis", durationMillis)
        ExtCLUtils.addObjectToJson(json, "endTime", endTime)
        return json
    }
}

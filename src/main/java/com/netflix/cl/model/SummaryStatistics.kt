package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value SummaryStatistics. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class SummaryStatistics(
    val min: Number?,
    val max: Number?,
    val sumOfSquares: Number?,
    val count: Number?,
    val sum: Number?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addObjectToJson(json, "min", min)
        ExtCLUtils.addObjectToJson(json, "max", max)
        ExtCLUtils.addObjectToJson(json, "sumOfSquares", sumOfSquares)
        ExtCLUtils.addObjectToJson(json, "count", count)
        ExtCLUtils.addObjectToJson(json, "sum", sum)
        return json
    }
}

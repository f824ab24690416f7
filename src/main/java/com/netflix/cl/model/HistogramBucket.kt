package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value HistogramBucket. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class HistogramBucket(
    val lowerBound: Number?,
    val upperBound: Number?,
    val count: Number?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addObjectToJson(json, "lowerBound", lowerBound)
        ExtCLUtils.addObjectToJson(json, "upperBound", upperBound)
        ExtCLUtils.addObjectToJson(json, "count", count)
        return json
    }
}

package com.netflix.cl.model.context

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL context TestAllocations. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class TestAllocations(
    val allocations: JSONObject?,
) : CLContext("TestAllocations") {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "allocations", allocations)
        return json
    }
}

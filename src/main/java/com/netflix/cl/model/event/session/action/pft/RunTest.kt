/*
 * Logs a test run from the pft package as an Action. It holds the test name, run type, source code
 * reference, build and device ids, run and scenario identifiers and tracking info. init registers
 * the context type. toJSONObject writes the nine fields onto Action's JSON, using addStringToJson
 * for the six String fields and addObjectToJson for runType, sourceCodeReference and trackingInfo.
 */
package com.netflix.cl.model.event.session.action.pft

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.action.Action
import com.netflix.cl.model.pft.RunType
import com.netflix.cl.model.pft.SourceCodeReference
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.pft.RunTest. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class RunTest(
    val testName: String?,
    val runType: RunType?,
    val sourceCodeReference: SourceCodeReference?,
    val buildId: String?,
    val deviceId: String?,
    val pftRunId: String?,
    val pftDtaRunId: String?,
    val pftScenario: String?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        addContextType("action.pft.RunTest")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // pftRunId and pftDtaRunId are separate String keys, each passed on its own, so one can be
        // set without the other.
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "testName", testName)
        ExtCLUtils.addObjectToJson(json, "runType", runType)
        ExtCLUtils.addObjectToJson(json, "sourceCodeReference", sourceCodeReference)
        ExtCLUtils.addStringToJson(json, "buildId", buildId)
        ExtCLUtils.addStringToJson(json, "deviceId", deviceId)
        ExtCLUtils.addStringToJson(json, "pftRunId", pftRunId)
        ExtCLUtils.addStringToJson(json, "pftDtaRunId", pftDtaRunId)
        ExtCLUtils.addStringToJson(json, "pftScenario", pftScenario)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}

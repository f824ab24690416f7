/*
 * Holds one cloud-save slot record and writes it as a flat JSON object, leaving out each null
 * field. String fields go through addStringToJson, and the number and enum fields go through
 * addObjectToJson.
 */
package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value CloudSaveDbRecord. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class CloudSaveDbRecord(
    val snapshotId: String?,
    val contentSize: Number?,
    val slotStatus: SlotStatus?,
    val profileGuid: String?,
    val requestUuid: String?,
    val slotId: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "snapshotId", snapshotId)
        // Int and Long are put as they are, Short and Byte become Int, and Float or any other
        // Number becomes Double. For example, 2.5f is written as 2.5.
        ExtCLUtils.addObjectToJson(json, "contentSize", contentSize)
        // The enum is written by name, so SlotStatus.conflict becomes "conflict".
        ExtCLUtils.addObjectToJson(json, "slotStatus", slotStatus)
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid)
        ExtCLUtils.addStringToJson(json, "requestUuid", requestUuid)
        ExtCLUtils.addStringToJson(json, "slotId", slotId)
        return json
    }
}

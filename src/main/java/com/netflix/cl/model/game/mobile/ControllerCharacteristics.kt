/*
 * Describes a game controller's buttons and hardware as twelve nullable flags and writes them as a
 * JSON object of booleans. Each flag goes through addObjectToJson, which puts a Boolean as it is.
 * A null flag therefore adds no key, while false still adds one, so null and false stay distinct
 * in the output.
 */
package com.netflix.cl.model.game.mobile

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value ControllerCharacteristics. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class ControllerCharacteristics(
    val keyButtonAEnabled: Boolean?,
    val dPadSupported: Boolean?,
    val keyLeftButtonLeftEnabled: Boolean?,
    val hasGyroscope: Boolean?,
    val keyRightTriggerEnabled: Boolean?,
    val keyLeftButtonRightEnabled: Boolean?,
    val hasJoyStickRight: Boolean?,
    val hasRumble: Boolean?,
    val hasJoyStickLeft: Boolean?,
    val keyLeftTriggerEnabled: Boolean?,
    val keyHomeEnabled: Boolean?,
    val hasMicrophone: Boolean?,
) : JsonSerializer {

    /**
     * Example: with hasRumble = true, hasGyroscope = false and every other flag null, the result
     * holds exactly two keys, hasRumble true and hasGyroscope false.
     */
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Starts from an empty object rather than a base class's JSON, so the result holds at most
        // these twelve keys.
        val json = JSONObject()
        ExtCLUtils.addObjectToJson(json, "keyButtonAEnabled", keyButtonAEnabled)
        ExtCLUtils.addObjectToJson(json, "dPadSupported", dPadSupported)
        ExtCLUtils.addObjectToJson(json, "keyLeftButtonLeftEnabled", keyLeftButtonLeftEnabled)
        ExtCLUtils.addObjectToJson(json, "hasGyroscope", hasGyroscope)
        ExtCLUtils.addObjectToJson(json, "keyRightTriggerEnabled", keyRightTriggerEnabled)
        ExtCLUtils.addObjectToJson(json, "keyLeftButtonRightEnabled", keyLeftButtonRightEnabled)
        ExtCLUtils.addObjectToJson(json, "hasJoyStickRight", hasJoyStickRight)
        ExtCLUtils.addObjectToJson(json, "hasRumble", hasRumble)
        ExtCLUtils.addObjectToJson(json, "hasJoyStickLeft", hasJoyStickLeft)
        ExtCLUtils.addObjectToJson(json, "keyLeftTriggerEnabled", keyLeftTriggerEnabled)
        ExtCLUtils.addObjectToJson(json, "keyHomeEnabled", keyHomeEnabled)
        ExtCLUtils.addObjectToJson(json, "hasMicrophone", hasMicrophone)
        return json
    }
}

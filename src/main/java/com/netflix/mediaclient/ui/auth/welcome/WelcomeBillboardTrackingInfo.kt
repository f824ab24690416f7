package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * How the welcome billboard is logged: which billboard and UI label, the experience's image
 * tracking key, entity type and template, and the server's tracking content. Each field goes
 * into the JSON under its own name.
 */
data class WelcomeBillboardTrackingInfo(
    val billboardName: String,
    val billboardUiLabel: String,
    val experienceType: String,
    val entityType: String,
    val templateName: String,
    val content: String,
) : TrackingInfo {
    override fun toJSONObject(): JSONObject = JSONObject()
        .put("billboardName", billboardName)
        .put("billboardUiLabel", billboardUiLabel)
        .put("experienceType", experienceType)
        .put("entityType", entityType)
        .put("templateName", templateName)
        .put("content", content)
}

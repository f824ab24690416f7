/*
 * Turns three kinds of server entity data into tracking payloads for logging. Each extension
 * function reads the summary ids from the entity, the request id, row and track id from the
 * element's tracking data, and the rank from the element. It then passes them to one private data
 * class, which builds its JSON once when it is created and serves both its JSON and string forms
 * from that one object.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import org.json.JSONObject

/**
 * Because this class is private, it can be created only through the three builders below, and its
 * fields feed nothing but the JSON.
 */
private data class EntityTrackingInfo(
    private val videoId: Int,
    private val unifiedEntityId: String,
    private val requestId: String,
    private val rank: Int,
    private val row: Int,
    private val trackId: Int?,
    private val imageKey: String?
) : TrackingInfo {
    /**
     * This is built once per instance, so every call to toJSONObject returns the same mutable
     * object rather than a fresh one.
     */
    private val json = JSONObject().apply {
        put("videoId", videoId)
        put("unifiedEntityId", unifiedEntityId)
        put("requestId", requestId)
        put("rank", rank)
        put("row", row)
        // A null image key or track id leaves that key out of the JSON instead of writing null.
        imageKey?.let { put("imageKey", it) }
        trackId?.let { put("trackId", it) }
    }

    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()

    companion object
}

// Each builder returns null when the entity carries no summary with its ids.
internal fun ServerElementEntityData.ItemEntity.toTrackingInfo(): TrackingInfo? {
    val summary = entity.itemFragment?.entity?.summary ?: return null
    // A missing request id becomes an empty string, so the payload is still built.
    return EntityTrackingInfo(
        videoId = summary.videoId,
        unifiedEntityId = summary.unifiedEntityId,
        requestId = tracking.requestId ?: "",
        rank = rank,
        row = tracking.row,
        trackId = tracking.trackId,
        imageKey = entity.itemFragment?.artwork?.image?.imageFragment?.imageKey
    )
}

internal fun ServerElementEntityData.Action.toTrackingInfo(): TrackingInfo? {
    // Actions and transformers reach the summary through the entity's reference, but their image
    // key is read from the entity fragment itself.
    val summary = entity.entityFragment?.entity?.reference?.summary ?: return null
    return EntityTrackingInfo(
        videoId = summary.videoId,
        unifiedEntityId = summary.unifiedEntityId,
        requestId = tracking.requestId ?: "",
        rank = rank,
        row = tracking.row,
        trackId = tracking.trackId,
        imageKey = entity.entityFragment?.artwork?.image?.imageFragment?.imageKey
    )
}

internal fun ServerElementEntityData.Transformer.toTrackingInfo(): TrackingInfo? {
    val summary = entity.entityFragment?.entity?.reference?.summary ?: return null
    return EntityTrackingInfo(
        videoId = summary.videoId,
        unifiedEntityId = summary.unifiedEntityId,
        requestId = tracking.requestId ?: "",
        rank = rank,
        row = tracking.row,
        trackId = tracking.trackId,
        imageKey = entity.entityFragment?.artwork?.image?.imageFragment?.imageKey
    )
}

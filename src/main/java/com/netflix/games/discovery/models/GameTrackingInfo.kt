/*
 * Holds the identifiers of one game shown in a list, with its rank and row, as tracking
 * information serialised to JSON. The JSON object is filled once in init from the constructor
 * values, and both toJSONObject and toString read that one object. fromJson parses such a string
 * back into a new instance. equals and hashCode compare all seven constructor values rather than
 * the JSON.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * Tracking information for a game. It uses JSONObject to store the data.
 */
class GameTrackingInfo(
    private val videoId: Int,
    private val unifiedEntityId: String,
    private val requestId: String,
    private val rank: Int,
    private val row: Int,
    private val trackId: Int?,
    private val imageKey: String? = null
) : TrackingInfo {
    private val json: JSONObject = JSONObject()

    init {
        json.put("videoId", videoId)
        json.put("unifiedEntityId", unifiedEntityId)
        json.put("requestId", requestId)
        json.put("rank", rank)
        json.put("row", row)
        // Null optional values are left out of the JSON rather than written as JSON null, so the
        // object always has five to seven keys.
        if (imageKey != null) {
            json.put("imageKey", imageKey)
        }
        if (trackId != null) {
            json.put("trackId", trackId)

        }
    }

    fun trackId(): Int? = trackId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrackingInfo) return false

        if (videoId != other.videoId) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (requestId != other.requestId) return false
        if (rank != other.rank) return false
        if (row != other.row) return false
        if (trackId != other.trackId) return false
        if (imageKey != other.imageKey) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31, and a null optional
     * field adds 0, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + row.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        return result
    }

    fun requestId(): String {
        return requestId
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Returns the object filled in init, not a copy, so every call gets the same instance.
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    companion object {
        @Throws(JSONException::class)
        fun fromJson(jsonString: String): GameTrackingInfo {
            val json = JSONObject(jsonString)
            val videoId = json.getInt("videoId")
            val unifiedEntityId = json.getString("unifiedEntityId")
            val requestId = json.getString("requestId")
            val rank = json.getInt("rank")
            val row = json.getInt("row")
            // getInt and getString throw JSONException when a required key is missing. optInt and
            // optString are not used for the optional keys, so a missing trackId or imageKey stays
            // null here.
            val trackId = if (json.isNull("trackId")) null else json.getInt("trackId")
            val imageKey = if (json.isNull("imageKey")) null else json.getString("imageKey")

            // A round trip through toString and fromJson gives an object equal to the original,
            // since the same keys are written and read and omitted optional keys come back as
            // null.
            return GameTrackingInfo(
                videoId = videoId,
                unifiedEntityId = unifiedEntityId,
                requestId = requestId,
                rank = rank,
                row = row,
                trackId = trackId,
                imageKey = imageKey
            )
        }
    }
}

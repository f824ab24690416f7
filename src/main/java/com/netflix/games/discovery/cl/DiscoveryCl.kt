/*
 * Declares the discovery logging operations: presented, selected and navigation events, shared
 * metadata, errors, new ids, and resetting presented-event deduplication.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.model.TrackingInfo

interface DiscoveryCl {
    fun logPresented(trackingInfo: TrackingInfo)
    fun logSharedMetadata(trackingInfo: TrackingInfo, metadataName: String)
    fun clearSeen()
    fun generateId(): String
    fun logError(message: String, cause: Throwable? = null)
    fun logSelected(trackingInfo: TrackingInfo)
    fun logGameDetailsNavigation(trackingInfo: TrackingInfo)
}

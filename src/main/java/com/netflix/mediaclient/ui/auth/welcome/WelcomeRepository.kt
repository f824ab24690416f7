package com.netflix.mediaclient.ui.auth.welcome

/**
 * Data of the welcome screens: the kids welcome screen's billboard image.
 */
interface WelcomeRepository {
    /** The billboard image for kids and how to log its impression. */
    suspend fun fetchKidsImageUrl(): KidsImageUrlData
}

/**
 * The kids welcome billboard: its image URL (null when the server sent none) and the tracking
 * info its impression is logged with.
 */
data class KidsImageUrlData(
    val imageUrl: String?,
    val trackingInfo: WelcomeBillboardTrackingInfo,
)

package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.PerformanceTier
import com.netflix.nfgsdk.internal.graphql.api.ArtworkConfig
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkRequest
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.ImageDimensions
import com.netflix.nfgsdk.internal.graphql.data.type.ImageFormat
import com.netflix.nfgsdk.internal.graphql.data.type.ImageKind
import com.netflix.nfgsdk.internal.graphql.data.type.ImageOptions

/**
 * Builds the artwork requests sent with GraphQL queries. Widths of the app icon, boxshot
 * and billboard follow the device's [PerformanceTier].
 */
class ArtworkRequestFactory(
    private val metrics: ArtworkConfig,
    private val context: Context,
) {

    /**
     * Always 600 wide, whatever the tier, and no image options are sent.
     */
    fun sdpArtwork(): ArtworkRequest = ArtworkRequest(
        artworkType = Optional.Present(ArtworkType.SDP),
        dimensions = Optional.Present(ImageDimensions(width = Optional.Present(600))),
        formats = Optional.Present(FORMATS),
        imageOptions = Optional.Absent,
    )

    /** App-icon artwork sized to [ArtworkConfig.performanceTier]. */
    fun appIconArtwork(): ArtworkRequest = ArtworkRequest(
        artworkType = Optional.Present(ArtworkType.APP_ICON),
        dimensions = Optional.Present(
            ImageDimensions(
                width = Optional.Present(
                    when (metrics.performanceTier()) {
                        // Every tier other than LOW and MEDIUM, HIGH included, gets 300.
                        PerformanceTier.LOW -> 100
                        PerformanceTier.MEDIUM -> 150
                        else -> 300
                    }
                )
            )
        ),
        formats = Optional.Present(FORMATS),
        imageOptions = Optional.Absent,
    )

    /** Still boxshot sized to [ArtworkConfig.performanceTier]. */
    fun boxshotArtwork(): ArtworkRequest {
        // Here the fallback is the smallest width. LOW and any tier not listed get 110, while HIGH
        // gets 300.
        val width = when (metrics.performanceTier()) {
            PerformanceTier.MEDIUM -> 150
            PerformanceTier.HIGH -> 300
            else -> 110
        }
        // Boxshots only ask for still, safe images.
        val options = ImageOptions(
            kind = Optional.Present(ImageKind.STILL),
            useSafeImage = Optional.Present(true),
        )
        return ArtworkRequest(
            artworkType = Optional.Present(ArtworkType.BOXSHOT),
            dimensions = Optional.Present(ImageDimensions(width = Optional.Present(width))),
            formats = Optional.Present(FORMATS),
            imageOptions = Optional.Present(options),
        )
    }

    /**
     * Story-art billboard sized to [ArtworkConfig.performanceTier]; the title treatment is
     * only asked to be hidden when [ArtworkConfig.hideTitleTreatment] is true.
     */
    fun billboardArtwork(): ArtworkRequest {
        // LOW gets 408 and MEDIUM 562; any other tier gets 1000.
        val width = when (metrics.performanceTier()) {
            PerformanceTier.LOW -> 408
            PerformanceTier.MEDIUM -> 562
            else -> 1000
        }
        // A null or false hideTitleTreatment both leave the option absent, so false is never sent.
        val options = ImageOptions(
            kind = Optional.Present(ImageKind.STORY_ART),
            hideTitleTreatment = if (metrics.hideTitleTreatment() == true) Optional.Present(true) else Optional.Absent,
        )
        return ArtworkRequest(
            artworkType = Optional.Present(ArtworkType.BILLBOARD),
            dimensions = Optional.Present(ImageDimensions(width = Optional.Present(width))),
            formats = Optional.Present(FORMATS),
            imageOptions = Optional.Present(options),
        )
    }

    /**
     * Always 450 wide, narrower than the 640 of defaultGameBillboard, with no tier lookup.
     */
    fun compactGameBillboard(): ArtworkRequest = ArtworkRequest(
        artworkType = Optional.Present(ArtworkType.GAME_BILLBOARD),
        dimensions = Optional.Present(ImageDimensions(width = Optional.Present(450))),
        formats = Optional.Present(FORMATS),
        imageOptions = Optional.Absent,
    )

    companion object {
        // Image formats requested for every artwork.
        private val FORMATS = listOf(ImageFormat.WEBP, ImageFormat.JPG)

        // Static, so it needs neither a config nor a Context and is callable from Java. It always
        // asks for 640 wide.
        @JvmStatic
        fun defaultGameBillboard(): ArtworkRequest = ArtworkRequest(
            artworkType = Optional.Present(ArtworkType.GAME_BILLBOARD),
            dimensions = Optional.Present(ImageDimensions(width = Optional.Present(640))),
            formats = Optional.Present(FORMATS),
            imageOptions = Optional.Absent,
        )
    }
}

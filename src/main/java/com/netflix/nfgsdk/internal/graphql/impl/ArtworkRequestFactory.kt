package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.ImageResolutionClass
import com.netflix.nfgsdk.internal.graphql.api.ArtworkConfig
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkDimension
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkFormat

/**
 * Builds the artwork requests sent with GraphQL queries. Widths of the app icon, boxshot
 * and billboard follow the device's [ImageResolutionClass].
 */
class ArtworkRequestFactory(
    private val metrics: ArtworkConfig,
    private val context: Context,
) {

    /**
     * Always 600 wide, whatever the tier, and no image options are sent.
     */
    fun sdpArtwork(): ArtworkParams = ArtworkParams(
        artworkType = Optional.Present(ArtworkType.SDP),
        dimension = Optional.Present(ArtworkDimension(width = Optional.Present(600))),
        formats = Optional.Present(FORMATS),
    )

    /** App-icon artwork sized to [ArtworkConfig.performanceTier]. */
    fun appIconArtwork(): ArtworkParams = ArtworkParams(
        artworkType = Optional.Present(ArtworkType.APP_ICON),
        dimension = Optional.Present(
            ArtworkDimension(
                width = Optional.Present(
                    when (metrics.performanceTier()) {
                        // Every tier other than LOW and MEDIUM, HIGH included, gets 300.
                        ImageResolutionClass.LOW -> 100
                        ImageResolutionClass.MEDIUM -> 150
                        else -> 300
                    }
                )
            )
        ),
        formats = Optional.Present(FORMATS),
    )

    /** Boxshot sized to [ArtworkConfig.performanceTier]; no still or safe-image option exists in the input. */
    fun boxshotArtwork(): ArtworkParams {
        // Here the fallback is the smallest width. LOW and any tier not listed get 110, while HIGH
        // gets 300.
        val width = when (metrics.performanceTier()) {
            ImageResolutionClass.MEDIUM -> 150
            ImageResolutionClass.HIGH -> 300
            else -> 110
        }
        return ArtworkParams(
            artworkType = Optional.Present(ArtworkType.BOXSHOT),
            dimension = Optional.Present(ArtworkDimension(width = Optional.Present(width))),
            formats = Optional.Present(FORMATS),
        )
    }

    /**
     * Billboard sized to [ArtworkConfig.performanceTier]. The schema's artwork input has no image
     * options, so no story-art kind or hidden title treatment is asked for.
     */
    fun billboardArtwork(): ArtworkParams {
        // LOW gets 408 and MEDIUM 562; any other tier gets 1000.
        val width = when (metrics.performanceTier()) {
            ImageResolutionClass.LOW -> 408
            ImageResolutionClass.MEDIUM -> 562
            else -> 1000
        }
        return ArtworkParams(
            artworkType = Optional.Present(ArtworkType.BILLBOARD),
            dimension = Optional.Present(ArtworkDimension(width = Optional.Present(width))),
            formats = Optional.Present(FORMATS),
        )
    }

    /**
     * Always 450 wide, narrower than the 640 of defaultGameBillboard, with no tier lookup.
     */
    fun compactGameBillboard(): ArtworkParams = ArtworkParams(
        artworkType = Optional.Present(ArtworkType.GAME_BILLBOARD),
        dimension = Optional.Present(ArtworkDimension(width = Optional.Present(450))),
        formats = Optional.Present(FORMATS),
    )

    companion object {
        // Image formats requested for every artwork.
        private val FORMATS = listOf(ArtworkFormat.WEBP, ArtworkFormat.JPG)

        // Static, so it needs neither a config nor a Context and is callable from Java. It always
        // asks for 640 wide.
        @JvmStatic
        fun defaultGameBillboard(): ArtworkParams = ArtworkParams(
            artworkType = Optional.Present(ArtworkType.GAME_BILLBOARD),
            dimension = Optional.Present(ArtworkDimension(width = Optional.Present(640))),
            formats = Optional.Present(FORMATS),
        )
    }
}

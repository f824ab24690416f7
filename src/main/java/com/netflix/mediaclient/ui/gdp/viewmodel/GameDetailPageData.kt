package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Everything the game details page shows of one game, as [GdpViewModel] maps it from the detail
 * query. [sharedUuid] is this page's own id; [sharedMetadataUUID] is the id of the page that
 * opened it, handed on to the game and to the similar games.
 */
data class GameDetailPageData(
    /** The page's tagline, shown under the buttons. */
    val supplementalMessage: String,
    val synopsis: String,
    val portraitBillboardImageUrl: String,
    val gameName: String,
    /** The still image of the game's trailer, null without a trailer. */
    val trailerImageUrl: String?,
    val developer: String,
    val appIconImageUrl: String,
    /** The screenshots in the game's orientation. */
    val mediaList: List<String>,
    val relatedGames: List<SimilarGame>,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val moreGameDetails: MoreGameDetailsData,
    val packageName: String,
    val orientation: GameOrientation,
    val sharedUuid: String,
    val sharedMetadataUUID: String?,
    val landscapeBillboardImageUrl: String,
    /** The subtitle of a game that is part of another, null otherwise. */
    val subGameName: String?,
)

/** The way a game is played, which picks the screenshots the page shows. */
enum class GameOrientation {
    PORTRAIT,
    LANDSCAPE,
}

/**
 * A game shown in the page's "similar games" row; [unifiedEntityId] and [artworkKey] go into its
 * tracking info when it is opened.
 */
data class SimilarGame(
    val id: Int,
    val title: String,
    val iconUrl: String,
    val unifiedEntityId: String,
    val artworkKey: String?,
    val subtitle: String,
    val sharedMetadataUUID: String?,
)

/**
 * The "more details" part of the page. [minPlayers] is 1 when the game does not say;
 * [controllerSupport] is null when it is not known.
 */
data class MoreGameDetailsData(
    val artworkUrl: String?,
    val ratingValue: String?,
    /** The rating's reasons, or its description when it has no reasons. */
    val additionalValues: List<String>,
    val i18nRating: String?,
    val contentAdvisory: ContentAdvisory,
    val ratingShortDescription: String?,
    val languages: List<String>?,
    val maxPlayers: Int?,
    val minPlayers: Int,
    val fileSizeMb: Int?,
    val version: String?,
    val tags: List<String>?,
    val controllerSupport: Boolean?,
    val releaseYear: Int?,
    val modes: List<String>,
) {
    /** The game's first tag. */
    val genre: String?
        get() = tags?.firstOrNull()
}

/*
 * Loads one game's detail page and exposes it as observable async state. fetchGame sets Loading,
 * then in the view-model scope asks the repository for the game, turns the query result into
 * GameDetailPageData through mapPinotToGdpData, and publishes Success or Fail. Any exception from
 * the fetch or the mapping becomes Fail. The mapping replaces missing text and URLs with empty
 * strings. It builds content advisories with the contentAdvisoryOf extension, and
 * getAdditionalValues derives the detail list from them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.type.GameOrientation as ScreenOrientation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val repo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?
) : ViewModel() {

    /**
     * Starts Uninitialized and stays there until fetchGame is first called.
     */
    private val mutableState: MutableStateFlow<Async<GameDetailPageData>> =
        MutableStateFlow(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    /**
     * Returns null when the rating set or its boardId is null, so a board is only built when it
     * has an id.
     */
    private fun advisoryBoardFor(ratingSet: GameContentAdvisory.ContentAdvisory?): AdvisoryBoard? =
        ratingSet?.boardId?.let { AdvisoryBoard(it, ratingSet.boardName) }

    private fun mapPinotToGdpData(game: PinotGameDetailPageQuery.Game): GameDetailPageData {
        val advisory = game.onGame.gameSummary.contentAdvisoryOf()
        val ratingDescription = advisory.ratingShortDescription
        val headline = game.onGame.gameDetails.taglineMessage?.tagline ?: ""
        val synopsis = game.onGame.gameDetails.contextualSynopsis?.text ?: ""
        val imageUrl = game.onGame.gameBillboard.heroImageAsset?.url ?: ""
        val title = game.onGame.gameSummary.title ?: ""
        val developer = game.onGame.gameDetails.developer?.name ?: ""
        // Screenshots are picked to match the game's orientation
        val screenshots = when (game.onGame.gameDetails.orientation) {
            // Artwork entries with a null url are dropped, and a null artwork list falls through
            // to the trailing listOf().
            ScreenOrientation.PORTRAIT -> game.onGame.gameDetails.verticalArtworks?.mapNotNull { it.url }
            ScreenOrientation.LANDSCAPE -> game.onGame.gameDetails.horizontalArtworks?.mapNotNull { it.url }
            else -> emptyList()
        } ?: listOf()
        // Null entries are kept rather than dropped: each becomes a SimilarGame with id -1 and
        // empty strings.
        val similarGames: List<SimilarGame> = game.onGame.gameDetails.similarGames?.map {
            SimilarGame(
                it?.gameSummary?.gameId ?: -1,
                it?.gameSummary?.title ?: "",
                it?.gameArtwork?.artwork?.url ?: "",
                it?.gameSummary?.unifiedEntityId ?: "",
                it?.gameArtwork?.artwork?.key,
                it?.gameSummary?.subGameInfo?.subGame?.displaySubtitle ?: "",
                sharedMetadataUUID
            )
        } ?: emptyList()

        // Stays null when the summary has no tag list, and tags without a display name are
        // skipped.
        val tags = game.onGame.gameSummary.tags?.mapNotNull { it?.displayName }
        val ca = game.onGame.gameSummary.contentAdvisoryOf()
        val ratingValue = ca.certificationValue
        // Derived from ca's icon texts, or from its rating description when there are no icons.
        val additionalValues = ca.getAdditionalValues()
        val artworkUrl = game.onGame.gameArtwork.artwork?.url
        val specs = game.onGame.gameDetails.features

        // minimumPlayers defaults to 1. hasControllerSupport becomes true or false only for the
        // exact strings "true" or "false", and null for anything else, including a missing value.
        val moreValues = MoreGameDetailsData(
            artworkUrl,
            ratingValue,
            additionalValues,
            ca.i18nRating,
            ca,
            ca.ratingShortDescription,
            game.onGame.gameDetails.supportedLanguages,
            specs?.maximumPlayers,
            specs?.minimumPlayers ?: 1,
            game.onGame.gameInstallationInfo.androidInstallation?.packageSizeInMb,
            game.onGame.gameDetails.version,
            tags,
            (specs?.hasControllerSupport ?: "").toBooleanStrictOrNull(),
            game.onGame.gameDetails.releaseYear,
            specs?.modes.orEmpty()
        )

        // The !! throws when the game has no Android installation. Inside fetchGame that exception
        // is caught and published as Fail.
        val packageName = game.onGame.gameInstallationInfo.androidInstallation!!.packageName
        // Any orientation other than PORTRAIT, including unknown ones, maps to landscape, whereas
        // the screenshot choice above yields no images for those.
        val type = when (game.onGame.gameDetails.orientation) {
            ScreenOrientation.PORTRAIT -> GameOrientation.PORTRAIT
            else -> GameOrientation.LANDSCAPE
        }
        // Same artwork url as artworkUrl, but defaulted to an empty string.
        val logoUrl = game.onGame.gameArtwork.artwork?.url ?: ""
        val videoUrl = game.onGame.gameTrailer.recommendedTrailer?.video?.artwork?.url

        // The landscape hero image falls back to imageUrl, which may itself be empty.
        return GameDetailPageData(
            headline,
            synopsis,
            imageUrl,
            title,
            videoUrl,
            developer,
            logoUrl,
            screenshots,
            similarGames,
            advisory,
            ratingDescription,
            moreValues,
            packageName,
            type,
            sharedUUID,
            sharedMetadataUUID,
            game.onGame.gameBillboard.landscapeHeroImageAsset?.url ?: imageUrl,
            game.onGame.gameSummary.subGameInfo.subGame?.displaySubtitle
        )
    }

    /**
     * Always returns a ContentAdvisory: with no rating set every field is null and the icon list
     * is empty.
     */
    private fun GameSummary.contentAdvisoryOf(): ContentAdvisory {
        val ratingSet = gameContentAdvisory.contentAdvisory

        val advisoryBoard = advisoryBoardFor(ratingSet)
        return ContentAdvisory(
            ratingSet?.maturityDescription,
            ratingSet?.shortDescription,
            ratingSet?.reasons?.map {
                // A missing text or icon id becomes an empty string.
                ContentAdvisoryIcon(it.text ?: "", it.iconId?.toString() ?: "")
            }?.toList() ?: listOf(),
            advisoryBoard,
            ratingSet?.certificationValue,
            ratingSet?.i18nRating
        )
    }

    fun fetchGame() {
        // Set synchronously, before the coroutine starts. If fetchGame is called again while a
        // fetch is running, both coroutines write the state, and the one that finishes last wins.
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            // Wrapping both the repository call and the mapping means errors from either are
            // published as Fail instead of escaping the coroutine.
            runCatching { mapPinotToGdpData(repo.fetchGameDetail(gameId)) }.fold(
                onSuccess = { mutableState.value = Async.Success(it) },
                onFailure = { mutableState.value = Async.Fail(it) }
            )
        }
    }

    /**
     * Icon texts win whenever the icon list is non-empty, even if every text is null. For example,
     * icons [A, null] give [A], icons [null] give [], and no icons with description "Mild" give
     * ["Mild"].
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        return (icons?.map { it?.text }
            ?.takeIf { it.isNotEmpty() }
            ?: ratingDescription?.let { listOf(it) })
            ?.filterNotNull()
            ?: listOf()
    }
}

package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.RatingInfo
import com.netflix.nfgsdk.internal.graphql.data.type.ScreenOrientation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds one game's detail-page state. Both UUIDs are passed unchanged into the page data, and
 * sharedMetadataUUID also goes into every similar game.
 */
class GdpViewModel(
    private val repo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?
) : ViewModel() {

    private val mutableState: MutableStateFlow<Async<GameDetailPageData>> =
        MutableStateFlow(Async.Uninitialized)
    /**
     * Read-only view of mutableState. It starts as Uninitialized until fetchGame runs.
     */
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    /**
     * Returns null when there is no rating or the rating has no board.
     */
    private fun advisoryBoardFor(ratingSet: RatingInfo.Rating?): AdvisoryBoard? =
        ratingSet?.board?.let { AdvisoryBoard.getAdvisoryBoard(it) }

    private fun mapPinotToGdpData(game: PinotGameDetailPageQuery.Game): GameDetailPageData {
        val advisory = game.fragments.gameSummary.contentAdvisoryOf()
        val ratingDescription = advisory.ratingShortDescription
        val headline = game.fragments.gameCopy.headline?.text ?: ""
        val synopsis = game.fragments.gameCopy.synopsis?.text ?: ""
        val imageUrl = game.fragments.gameArt.image?.url ?: ""
        val title = game.fragments.gameSummary.title ?: ""
        val developer = game.fragments.gameDetails.developer?.name ?: ""
        // Screenshots are picked to match the game's orientation
        val screenshots = when (game.fragments.gameDetails.orientation) {
            // Screenshot entries with a null url are dropped, not replaced with an empty string.
            ScreenOrientation.PORTRAIT -> game.fragments.gameDetails.portraitScreenshots?.mapNotNull { it.url }
            ScreenOrientation.LANDSCAPE -> game.fragments.gameDetails.landscapeScreenshots?.mapNotNull { it.url }
            else -> emptyList()
        } ?: listOf()
        // Null entries are kept as placeholders with id -1 and empty strings, so the list size
        // matches the source.
        val similarGames: List<SimilarGame> = game.fragments.gameDetails.similarGames?.map {
            SimilarGame(
                it?.summary?.id ?: -1,
                it?.summary?.title ?: "",
                it?.summary?.artworks?.firstOrNull()?.url ?: "",
                it?.art?.image?.url ?: "",
                it?.art?.image?.key,
                it?.summary?.tagline ?: "",
                sharedMetadataUUID
            )
        } ?: emptyList()

        val tags = game.fragments.gameDetails.tags
        val ca = game.fragments.gameSummary.contentAdvisoryOf()
        val ratingValue = game.fragments.gameSummary.ratingInfo.rating?.value
        val additionalValues = ca.getAdditionalValues()
        val artworkUrl = game.fragments.gameSummary.artworks?.firstOrNull()?.url
        val specs = game.fragments.gameDetails.specs

        // minPlayers defaults to 1 when specs or the value is absent. controllerSupport is parsed
        // strictly: "true" gives true, while "TRUE" or a missing value gives null.
        val moreValues = MoreGameDetailsData(
            artworkUrl,
            ratingValue,
            additionalValues,
            ca.i18nRating,
            ca,
            ca.ratingShortDescription,
            specs?.languages,
            specs?.maxPlayers,
            specs?.minPlayers ?: 1,
            specs?.fileSize,
            game.fragments.gameDetails.version,
            tags,
            (specs?.controllerSupport ?: "").toBooleanStrictOrNull(),
            game.fragments.gameDetails.publisher?.name,
            game.fragments.gameDetails.copyright,
            game.fragments.gameDetails.releaseYear
        )

        // This requires androidApp to be present; a null throws NullPointerException.
        val packageName = game.fragments.installInfo.androidApp!!.packageName
        // Any orientation other than PORTRAIT, including an unknown one, maps to LANDSCAPE, even
        // though the screenshots above are empty in that case.
        val type = when (game.fragments.gameDetails.orientation) {
            ScreenOrientation.PORTRAIT -> GameOrientation.PORTRAIT
            else -> GameOrientation.LANDSCAPE
        }
        val logoUrl = game.fragments.gameDetails.logo?.url ?: ""
        val videoUrl = game.fragments.gameSummary.media.video?.url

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
            sharedMetadataUUID
        )
    }

    private fun GameSummary.contentAdvisoryOf(): ContentAdvisory {
        val ratingSet = ratingInfo.rating

        val advisoryBoard = advisoryBoardFor(ratingSet)
        return ContentAdvisory(
            ratingSet?.description,
            null,
            null,
            null,
            ratingSet?.descriptors?.map {
                ContentAdvisoryIcon(it?.text ?: "", it?.id?.toString() ?: "")
            }?.toList() ?: listOf(),
            null,
            advisoryBoard,
            ratingSet?.level?.toString(),
            ratingSet?.value,
            null,
            ratingSet?.certification,
            ratingSet?.certificationSystem,
            null,
            0f,
            0f,
            null,
            null
        )
    }

    /**
     * Loading is set before the coroutine starts, so observers see it right away. Each call
     * launches a new fetch, and whichever finishes last sets the state.
     */
    fun fetchGame() {
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            runCatching { repo.getGame(gameId) }.fold(
                onSuccess = { mutableState.value = Async.Success(mapPinotToGdpData(it)) },
                onFailure = { mutableState.value = Async.Fail(it) }
            )
        }
    }

    /**
     * Icon texts win. For example, icons ["Violence"] give ["Violence"]. With no icons,
     * ratingDescription alone is used, and with neither the result is empty.
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        return (icons?.map { it?.text }
            ?.takeIf { it.isNotEmpty() }
            ?: ratingDescription?.let { listOf(it) })
            ?.filterNotNull()
            ?: listOf()
    }
}

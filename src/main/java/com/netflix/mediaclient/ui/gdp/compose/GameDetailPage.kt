/*
 * Builds the game details page in Compose as one scrolling LazyColumn whose items come in a fixed
 * order, with each optional section added only when its text or list is non-empty. The composables
 * hold no state of their own: data comes in through parameters and leaves only through the click
 * lambdas. PageText, Rating and MoreDetails are private helpers that format one section each. The
 * loading and error composables are separate full-screen layouts, not part of the column.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.TextDefault
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.typography.Body1
import com.netflix.hawkins.consumer.tokens.typography.Body4
import com.netflix.hawkins.consumer.tokens.typography.Title2
import com.netflix.image.NetflixImage
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.nfgsdk.R

/**
 * The game details page: the billboard ([GameMotionBillboardPortrait], with the landscape image when
 * the device is held sideways: the game's icon, names, [genre], rating and release year, and the
 * close button that calls [onBackClick]), play (or get, when not [isInstalled]) and share, the tagline
 * ([supportedControllers]) and synopsis, the modes, the screenshots (shaped by the game's
 * [orientation]), the rating with its reasons, the similar games (a tap calls [openGame] with the
 * game and its place in the row) and the more-details list.
 */
@Composable
fun GameDetailPage(
    portraitBillBoardUrl: String,
    landscapeBillBoardUrl: String,
    iconUrl: String,
    gameName: String,
    subGameName: String?,
    genre: String?,
    isInstalled: Boolean,
    onPlayClick: () -> Unit,
    onShareClick: () -> Unit,
    synopsis: String,
    supportedControllers: String,
    modesList: List<String>,
    orientation: GameOrientation,
    screenShots: List<String>,
    similarGamesList: List<SimilarGame>,
    openGame: (SimilarGame, Int) -> Unit,
    advisories: ContentAdvisory,
    ratings: String?,
    moreGameDetails: MoreGameDetailsData,
    onBackClick: () -> Unit,
) {
    // Read from the current configuration, so rotating the device recomposes the page and swaps
    // the billboard image; this is separate from the game's own orientation, which only shapes the
    // screenshots.
    val deviceLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Each section is its own item, so a skipped section leaves no extra 12dp gap, and the bottom
    // padding keeps the last section off the screen edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        item {
            // The genre fills the billboard's synopsis slot, and the release year is turned into
            // text here, staying null when the year is unknown.
            GameMotionBillboardPortrait(
                imageUrl = if (deviceLandscape) landscapeBillBoardUrl else portraitBillBoardUrl,
                subjectImageUrl = iconUrl,
                subjectText = gameName,
                seasonText = subGameName,
                synopsis = genre,
                isInGameList = isInstalled,
                advisory = advisories,
                year = moreGameDetails.releaseYear?.toString(),
                onCloseButtonClick = onBackClick,
            )
        }
        item {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The weight lets the play button take all the width the share button, sized to
                // its content, leaves over; its label depends on whether the game is installed.
                HawkinsButton(
                    text = stringResource(if (isInstalled) R.string.gdp_play else R.string.gdp_get_game),
                    onClick = onPlayClick,
                    modifier = Modifier.weight(1f),
                )
                HawkinsButton(
                    text = stringResource(R.string.gdp_share),
                    onClick = onShareClick,
                    type = HawkinsButtonType.Secondary,
                )
            }
        }
        // The three text sections are added only when non-empty, so a missing tagline, synopsis or
        // mode list adds no blank padded row.
        if (supportedControllers.isNotEmpty()) {
            item { PageText(supportedControllers, Body4) }
        }
        if (synopsis.isNotEmpty()) {
            item { PageText(synopsis, Body1) }
        }
        if (modesList.isNotEmpty()) {
            // The modes are joined with a middle dot, e.g. ["Single player", "Online"] becomes
            // "Single player · Online".
            item { PageText(modesList.joinToString(" · "), Body4) }
        }
        if (screenShots.isNotEmpty()) {
            item {
                // A horizontal row nested inside one vertical item; the tiles use fixed sizes, so
                // the row's height does not depend on the loaded images.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(screenShots) { url ->
                        NetflixImage(
                            url = url,
                            contentDescription = null,
                            modifier = if (orientation == GameOrientation.PORTRAIT) {
                                // Portrait games get 135x240 tiles and landscape games get
                                // 240x135; the Crop scale fills the tile and cuts off any part of
                                // the image that does not fit.
                                Modifier.size(width = 135.dp, height = 240.dp)
                            } else {
                                Modifier.size(width = 240.dp, height = 135.dp)
                            }.clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
        // Always added, even when Rating has nothing to draw, in which case it leaves an empty
        // padded column.
        item { Rating(advisories, ratings) }
        if (similarGamesList.isNotEmpty()) {
            // The heading and the row are separate items, so the column's 12dp spacing also falls
            // between them.
            item { PageText(stringResource(R.string.gdp_similar_games), Title2) }
            item {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The index is the game's position in similarGamesList, starting at 0, so
                    // tapping the third tile calls openGame(game, 2).
                    itemsIndexed(similarGamesList) { index, game ->
                        Column(
                            modifier = Modifier.width(88.dp).clickable { openGame(game, index) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            NetflixImage(
                                url = game.iconUrl,
                                contentDescription = game.title,
                                modifier = Modifier.size(88.dp).clip(RoundedCornerShape(16.dp)),
                            )
                            // Titles are capped at two lines with an ellipsis so that long names
                            // stay within the 88dp column.
                            HawkinsText(
                                text = game.title,
                                color = TextDefault,
                                style = Body4,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
        item { MoreDetails(moreGameDetails) }
    }
}

/** A paragraph of the page, inset like the rest. */
@Composable
private fun PageText(text: String, style: MetricTokens.TypographyTokens) {
    // The 16dp horizontal inset matches the padding of the other sections.
    HawkinsText(text = text, color = TextDefault, style = style, modifier = Modifier.padding(horizontal = 16.dp))
}

/** The rating (its value and board) over its reasons, or the short [ratings] text without reasons. */
@Composable
private fun Rating(advisory: ContentAdvisory, ratings: String?) {
    // certificationValue is preferred over i18nRating, followed by the board name, and nulls are
    // dropped; for example "12" with board "PEGI" gives "12 PEGI", while no value and no board
    // gives an empty list and no rating line.
    val rating = listOfNotNull(advisory.certificationValue ?: advisory.i18nRating, advisory.advisoryBoard?.name)
    // A null icon list gives an empty list, and null icons or empty texts are skipped, so only
    // real reasons are joined.
    val reasons = advisory.icons?.mapNotNull { it?.text?.takeIf(String::isNotEmpty) }.orEmpty()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        if (rating.isNotEmpty()) HawkinsText(text = rating.joinToString(" "), color = TextPrimary, style = Body1)
        // Reasons win when there are any, e.g. "Violence, Fear"; otherwise the ratings argument is
        // used, then the advisory's description, and when all of them are null no second line is
        // drawn.
        val detail = if (reasons.isNotEmpty()) reasons.joinToString(", ") else ratings ?: advisory.ratingDescription
        detail?.let { HawkinsText(text = it, color = TextSecondary, style = Body4) }
    }
}

/** The facts the game gives: players, languages, size, version, release year and controller support. */
@Composable
private fun MoreDetails(details: MoreGameDetailsData) {
    // Each fact is null when missing and listOfNotNull drops it. The players line appears only
    // when maxPlayers is known, with minPlayers as the lower bound. An empty language list counts
    // as missing. Controller support shows only when it is true, not when it is false or null.
    val lines = listOfNotNull(
        details.maxPlayers?.let { stringResource(R.string.gdp_players, details.minPlayers, it) },
        details.languages?.takeIf { it.isNotEmpty() }?.let { stringResource(R.string.gdp_languages, it.joinToString(", ")) },
        details.fileSizeMb?.let { stringResource(R.string.gdp_file_size, it) },
        details.version?.let { stringResource(R.string.gdp_version, it) },
        details.releaseYear?.let { stringResource(R.string.gdp_release_year, it) },
        if (details.controllerSupport == true) stringResource(R.string.gdp_controller_supported) else null,
    )
    // Returning early means the "more details" heading is never shown without any facts under it.
    if (lines.isEmpty()) return
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        HawkinsText(text = stringResource(R.string.gdp_more_details), color = TextPrimary, style = Title2)
        lines.forEach { HawkinsText(text = it, color = TextSecondary, style = Body4) }
    }
}

/** Shown while the game's details load. */
@Composable
fun GameDetailLoadingPage() {
    // The spinner is centred in a box that fills the screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Shown when the game's details could not be loaded. */
@Composable
fun GameDetailErrorPage() {
    // The padding keeps a long, centre-aligned error message away from the screen edges.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        HawkinsText(
            text = stringResource(R.string.gdp_error_message),
            color = TextDefault,
            style = Body1,
            textAlign = TextAlign.Center,
        )
    }
}

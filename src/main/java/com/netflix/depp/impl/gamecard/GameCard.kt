/*
 * Draws a tappable game tile, which is a square remote image above a text area holding the title
 * and an optional genre, plus a shimmering placeholder of the same width for loading states.
 * GameCard positions its parts with ConstraintLayout. The image is anchored to the top. An
 * invisible spacer and the title both sit 5dp below the image, and the genre hangs under the
 * title. gameTitle builds the shown title, merging in a sub-game through a string resource. The
 * shapes are file-level values, so the card and the placeholder share the same corners.
 */
package com.netflix.depp.impl.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.netflix.hawkins.consumer.component.text.HawkinsColoredText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.colors.PlaceholderBorderColor
import com.netflix.hawkins.consumer.tokens.colors.genreTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.model.ColorToken
import com.netflix.hawkins.consumer.tokens.model.TypographyToken
import com.netflix.hawkins.consumer.tokens.typography.PlaceholderTypography
import com.netflix.hawkins.consumer.tokens.typography.genreTypography
import com.netflix.hawkins.consumer.tokens.typography.titleTypography
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import com.netflix.mediaclient.util.cpuMetric
import com.netflix.nfgsdk.R

/**
 * Rounds every corner by 16dp and is used to clip and border both the real image and the
 * placeholder square; cardShape() exposes it.
 */
private val CardShape = RoundedCornerShape(16.dp)

/**
 * Has 16dp top corners and 6dp bottom corners; it clips the whole card or placeholder column, so
 * the text area ends with tighter corners than the image.
 */
private val ImageShape = RoundedCornerShape(16.dp, 16.dp, 6.dp, 6.dp)

private val GenreShape = RoundedCornerShape(6.dp)

fun cardShape() = CardShape

@Composable
fun GameCard(
    title: String,
    subtitle: String?,
    imageUrl: String?,
    genre: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable, so the touch ripple stays inside ImageShape;
    // GameCardWidth() fixes the width, and the image's aspectRatio(1f) turns it into a square of
    // that width.
    ConstraintLayout(
        modifier = modifier
            .clip(ImageShape)
            .width(GameCardWidth())
            .clickable { onClick() }
    ) {
        // gameGenre is only constrained when a genre is present, so an unused ref simply has no
        // composable attached.
        val (gameImage, textSpacer, gameTitleRef, gameGenre) = createRefs()

        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(gameImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .aspectRatio(1f)
                .clip(cardShape())
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.hawkins_surface_border_color_lighter_lighttheme),
                    shape = cardShape()
                )
                .cpuMetric("game_card_image"),
            contentScale = ContentScale.Crop,
        )

        // Empty three-line text keeps the text area below the image at a fixed height
        HawkinsText(
            text = "",
            modifier = Modifier
                .constrainAs(textSpacer) {
                    top.linkTo(gameImage.bottom, margin = 5.dp)
                    start.linkTo(parent.start)
                },
            typography = TypographyToken.titleTypography(),
            minLines = 3,
            maxLines = 3,
        )
        // The title is drawn over the spacer from the same top anchor and is capped at two
        // ellipsized lines, so a long title never grows the card past the reserved space.
        HawkinsText(
            text = gameTitle(subtitle, title),
            modifier = Modifier
                .constrainAs(gameTitleRef) {
                    top.linkTo(gameImage.bottom, margin = 5.dp)
                    // Bias 0f pins the text to the start edge instead of centring it between the
                    // parent's edges.
                    linkTo(parent.start, parent.end, bias = 0f)
                }
                .cpuMetric("game_card_title"),
            typography = TypographyToken.titleTypography(),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
        )
        // With a null genre nothing extra is composed, and the card's height comes from the image
        // and the spacer alone.
        if (genre != null) {
            HawkinsColoredText(
                text = genre,
                color = resolveColor(ColorToken.genreTextColor()),
                modifier = Modifier
                    .constrainAs(gameGenre) {
                        linkTo(parent.start, parent.end, bias = 0f)
                        // Linking between the title's bottom and the parent's bottom with bias 0f
                        // keeps the genre right under the title, 2dp below it, rather than centred
                        // in the leftover space.
                        linkTo(gameTitleRef.bottom, parent.bottom, topMargin = 2.dp, bias = 0f)
                    }
                    .cpuMetric("game_card_genre"),
                typography = TypographyToken.genreTypography(),
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun GameCardImage(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the inner Column, not to this outer Box.
    Box {
        Column(
            modifier = modifier
                .clip(ImageShape)
                .width(GameCardWidth())
        ) {
            // This square mirrors the card image, using the placeholder border colour instead of
            // the surface border resource.
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(CardShape)
                    .border(
                        width = 1.dp,
                        color = resolveColor(PlaceholderBorderColor),
                        shape = CardShape,
                    )
                    .cpuMetric("game_card_image")
                    .shimmerBrush()
            )

            // The 5dp top padding matches the image-to-text margin used in GameCard, so the text
            // bar lines up with where real text appears.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .clip(GenreShape)
                    .border(
                        width = 1.dp,
                        color = resolveColor(PlaceholderBorderColor),
                        shape = GenreShape,
                    )
                    .shimmerBrush()
            ) {
                // A text of two newlines would be three lines tall, but maxLines 2 caps the bar at
                // two lines; fillMaxWidth makes the shimmer span the full card width.
                HawkinsText(
                    text = "\n\n",
                    modifier = Modifier.fillMaxWidth(),
                    typography = PlaceholderTypography,
                    minLines = 1,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * This is composable because stringResource reads the current resources; it returns game unchanged
 * when subgame is null.
 */
@Composable
fun gameTitle(subgame: String?, game: String): String {
    // let runs for any non-null subgame, including an empty one, and passes game then subgame as
    // the format arguments; for example ("Puzzle", "Level 2") fills game_title_with_sub_game in
    // that order.
    return subgame?.let {
        stringResource(
            R.string.game_title_with_sub_game,
            game,
            subgame
        )
    } ?: game
}

/*
 * Renders a portrait billboard for a game: a square header image darkened toward its bottom, a
 * close button in the top end corner, and a centered details column laid over the lower part of
 * the image. A ConstraintLayout places the three pieces, and the details column's bottom is linked
 * to the header image's bottom, so the column grows upward over the picture. The column shows a
 * subject image, a title, optional season text, and a row with an optional synopsis, a rating icon
 * and the year. The rating icon resource is looked up through the advisory board's provider and
 * remembered for each advisory value.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.color.primaryTextColor
import com.netflix.hawkins.consumer.tokens.color.secondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.bodyStyle
import com.netflix.hawkins.consumer.tokens.typography.captionStyle
import com.netflix.hawkins.consumer.tokens.typography.subtitleStyle
import com.netflix.hawkins.consumer.tokens.typography.titleStyle
import com.netflix.image.NetflixImage as HawkinsImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.RatingDetails
import com.netflix.nfgsdk.R

/**
 * Each nullable text parameter hides its own piece of the details. The year also controls whether
 * the rating icon appears, because both sit inside the same null check.
 */
@Composable
fun GameMotionBillboardPortrait(
    imageUrl: String,
    subjectImageUrl: String,
    subjectText: String,
    seasonText: String?,
    synopsis: String?,
    isInGameList: Boolean,
    advisory: ContentAdvisory,
    year: String?,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // These three references are used by the constrainAs blocks below to position the button,
        // the image and the details column against the parent and against each other.
        val (closeButton, headerImage, detailsContainer) = createRefs()

        // The button is declared before the image but still draws above it, because the image is
        // pushed back with a negative zIndex. statusBarsPadding keeps the button out from under
        // the system status bar.
        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = onCloseButtonClick,
            icon = HawkinsIcon.closeIcon,
            contentDescription = stringResource(id = R.string.accessibility_close_button),
            modifier = Modifier.statusBarsPadding().constrainAs(closeButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        // fillMaxWidth with aspectRatio(1f) makes the image a square as wide as the layout. For
        // example, a 400dp-wide layout gives a 400dp by 400dp image, cropped to fill it.
        HawkinsImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(headerImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // The gradient runs from transparent at the top to black at the bottom. With
                    // Multiply blending, the top of the image is left as it is and the bottom
                    // fades toward black, so the light text placed there stays readable.
                    // drawWithCache builds the brush again only when the size changes.
                    val gradiant = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    onDrawWithContent {
                        // The image content is drawn first so the gradient rectangle is blended on
                        // top of it rather than hidden under it.
                        drawContent()
                        drawRect(
                            gradiant,
                            blendMode = BlendMode.Multiply
                        )
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop
        )

        // Details over the bottom of the header image: subject image, texts and rating row
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(detailsContainer) {
                    // Only the bottom is constrained vertically. The column therefore sits flush
                    // with the image's bottom edge, and any extra content pushes it upward over
                    // the image.
                    bottom.linkTo(headerImage.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = (Alignment.CenterHorizontally)

        ) {
            HawkinsImage(
                url = subjectImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = {},
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            HawkinsText(
                text = subjectText,
                color = HawkinsToken.Color.primaryTextColor,
                style = HawkinsToken.Typography.titleStyle,
                textAlign = TextAlign.Center
            )

            // isNullOrBlank hides the season line for null, empty or whitespace-only text. The
            // smart cast after the check lets seasonText be passed as a non-null String.
            if (!seasonText.isNullOrBlank()) {
                HawkinsText(
                    text = seasonText,
                    color = HawkinsToken.Color.primaryTextColor,
                    style = HawkinsToken.Typography.subtitleStyle,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Unlike the season text, the synopsis is only checked for null. An empty string
                // still renders, together with the 12dp spacer that separates it from the rating
                // group.
                synopsis?.run {
                    HawkinsText(
                        text = this,
                        color = HawkinsToken.Color.secondaryTextColor,
                        style = HawkinsToken.Typography.bodyStyle
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                }

                val context = LocalContext.current

                // Keying remember on advisory means the board lookup runs again only when a
                // different advisory arrives, not on every recomposition. The result is a nullable
                // drawable resource id, despite its name.
                val ratingText = remember(advisory) {
                    val advisoryBoard =
                        ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                    advisoryBoard
                        .getRatingIconResource(
                            context,
                            advisory as RatingDetails,
                            true
                        )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The icon and the year are drawn only when year is non-null. A null year
                    // removes both, even if a rating icon resource exists.
                    year?.run {

                        // The icon comes before the year text, with a 4dp gap at its end.
                        ratingText?.let { res ->
                            Image(
                                painter = painterResource(id = res),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 4.dp),
                            )
                        }

                        // The year is kept on a single line and cut with an ellipsis if the row
                        // runs out of width.
                        HawkinsText(
                            text = this,
                            color = HawkinsToken.Color.primaryTextColor,
                            style = HawkinsToken.Typography.captionStyle,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false
                        )

                        // Inside a Row, this height-only spacer adds no width. It makes the row at
                        // least 16dp tall.
                        Spacer(modifier = Modifier.height(16.dp))

                    }

                }

            }

        }
    }
}

/*
 * Renders a player card as a rounded, bordered box whose background is a blurred, darkened,
 * stretched copy of the card's image, with a stacked or a side-by-side layout chosen by the width
 * available. Both layouts place the avatar, name, game presence label, blocked date and
 * same-account label, and the last four draw only when the PlayerCardModel holds the data they
 * need. The background bitmap comes from the image repository in the composition, is scaled in a
 * coroutine once it loads successfully, and a plain background color fills the box until a scaled
 * bitmap exists.
 */
package com.netflix.games.social.ui.components.playercard

import android.graphics.Bitmap
import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository
import com.netflix.image.loadBitmapState
import com.netflix.image.loadBitmapStateLegacy
import com.netflix.image.previewImageRepository
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.AvailabilityStatus
import com.netflix.games.social.ui.models.PlayerCardModel
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.BlockedIcon
import com.netflix.hawkins.consumer.icons.SameAccountIcon
import com.netflix.hawkins.consumer.tokens.color.Background
import com.netflix.hawkins.consumer.tokens.color.ElevationOverlay
import com.netflix.hawkins.consumer.tokens.color.IconWarning
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.PrimaryBody
import com.netflix.hawkins.consumer.tokens.typography.TertiaryBody
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.max_threshold_for_alternate_bottom_sheet_layout
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

@Composable
public fun PlayerCard(card: PlayerCardModel, modifier: Modifier = Modifier) {
    // BoxWithConstraints supplies the maxWidth used to pick a layout, and the clip keeps the
    // blurred background inside the rounded corners.
    BoxWithConstraints(modifier = modifier.clip(RoundedCornerShape(8.dp))) {
        // Drawn first so it sits beneath the layout; it uses matchParentSize, so the card's size
        // comes from the layout and not from the image.
        BlurredBackground(
            card = card,
            modifier =
                Modifier.border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(8.dp),
                ),
        )
        // Stacked layout below the bottom sheet width threshold, side-by-side layout otherwise
        if (maxWidth < max_threshold_for_alternate_bottom_sheet_layout) {
            NarrowLayout(card = card, modifier = Modifier.align(Alignment.Center))
        } else {
            WideLayout(card = card)
        }
    }
}

@Composable
private fun WideLayout(card: PlayerCardModel, modifier: Modifier = Modifier) {
    // IntrinsicSize.Max makes the Row as tall as its tallest child, which gives the text column's
    // fillMaxHeight a bounded height to fill.
    val wideLayoutModifier =
        modifier
            .height(IntrinsicSize.Max)
            .padding(6.dp)
            .withTestTag("test_tag_social_player_card_wide")

    Row(
        modifier = wideLayoutModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PlayerAvatar(card, Modifier.padding(2.dp), PlayerAvatarSize.Big)

        // The column first fills the row height and then wrapContentHeight centers its content
        // inside it, so short text sits vertically centered against the avatar.
        Column(
            modifier =
                Modifier.padding(vertical = 6.dp)
                    .fillMaxHeight()
                    .padding(start = 4.dp, end = 14.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlayerName(card)
            GameEvidence(
                card = card,
                modifier = Modifier.padding(top = 4.dp),
            )
            BlockedDate(
                card = card,
                modifier = Modifier.padding(top = 2.dp),
            )
            SameAccountLabelEvidence(
                card = card,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}

@Composable
private fun NarrowLayout(card: PlayerCardModel, modifier: Modifier = Modifier) {
    val narrowLayoutModifier =
        modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .withTestTag("test_tag_social_player_card_narrow")

    // Unlike the wide layout, every piece is stacked and centered horizontally, and the name and
    // game texts are center-aligned to match.
    Column(
        modifier = narrowLayoutModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PlayerAvatar(card, Modifier.padding(4.dp), PlayerAvatarSize.Big)
        PlayerName(
            card,
            modifier = Modifier.padding(vertical = 2.dp),
            textAlign = TextAlign.Center,
        )
        GameEvidence(
            card,
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
        )
        BlockedDate(
            card = card,
            modifier = Modifier.padding(top = 2.dp),
        )
        SameAccountLabelEvidence(
            card = card,
            modifier = Modifier.padding(top = 4.dp),
        )
        // Adds fixed space under the last visible label, because the card's height comes from this
        // column.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

@Composable
private fun BoxScope.BlurredBackground(
    card: PlayerCardModel,
    modifier: Modifier = Modifier,
) {
    val description = card.imageUrl
    // Preview and inspection mode use the preview repository; at runtime a repository must be
    // provided through LocalImageRepository, or composition fails with IllegalArgumentException.
    val imageRepository: ImageRepository =
        if (LocalInspectionMode.current) previewImageRepository()
        else
            LocalImageRepository.current
                ?: throw IllegalArgumentException(
                    "imageRepository is required " + "if you're not using `ProvideLocalImageRepository`"
                )

    // On API 31 and above loadBitmapState is used and loadBitmapStateLegacy otherwise; both return
    // a state whose value is read below as a nullable Result.
    val bitmapState =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                loadBitmapState(description, imageRepository)
            else -> loadBitmapStateLegacy(description, imageRepository)
        }

    // Keyed on the image URL, so a new URL resets the scaled bitmap to null and the plain
    // background shows until the new image has been scaled.
    val scaledBitmap = remember(description) { mutableStateOf<Bitmap?>(null) }
    val imageResult = bitmapState.value

    // A null or failed result leaves scaledBitmap as it is, so a load failure keeps the plain
    // background.
    if (imageResult?.isSuccess == true) {
        val bitmapResult = imageResult.getOrThrow()

        // Keyed on the URL, so scaling runs once per URL while this branch stays in composition,
        // and never inside the composition pass itself.
        LaunchedEffect(description) {
            // The image is stretched unevenly, for example a 100x100 source becomes 127x259 before
            // the blur.
            val scaledImage = scaleBitmap(bitmapResult, 1.27f, 2.59f)
            scaledBitmap.value = scaledImage
        }
    }

    if (scaledBitmap.value != null) {
        // The 80dp blur and the 40% black Darken tint turn the image into a soft, dimmed backdrop
        // behind the text.
        Image(
            bitmap = scaledBitmap.value!!.asImageBitmap(),
            contentDescription = null,
            modifier = modifier.matchParentSize().blur(radius = 80.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(color = Color.Black.copy(alpha = 0.4f), BlendMode.Darken),
        )
    } else {
        // Shown while loading, after a failure, or before the coroutine has delivered the scaled
        // bitmap.
        Box(modifier = modifier.matchParentSize().background(resolveColor(Background)))
    }
}

@Composable
private fun PlayerName(
    card: PlayerCardModel,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // A null name draws nothing, so the layouts shift up without leaving a gap.
    card.name?.let {
        Text(
            text = it,
            modifier =
                Modifier.then(modifier).withTestTag("test_tag_social_player_card_name"),
            style = PrimaryBody,
            textAlign = textAlign,
            maxLines = 1,
        )
    }
}

@Composable
private fun GameEvidence(
    card: PlayerCardModel,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The presence label is shown only for a connected player whose availability is Available; any
    // other combination shows no game.
    if (
        card.availability == AvailabilityStatus.Available &&
            card.relationship == SocialRelationship.CONNECTED
    ) {
        // A null or blank title also suppresses the label, so an empty game name is never
        // formatted into the string.
        val gameTitle = card.gameTitle?.takeIf { title -> title.isNotBlank() }

        if (gameTitle != null) {
            Text(
                text =
                    TextContent.Plain(
                        stringResource(
                            R.string.social_player_card_title_presence_game_evidence,
                            gameTitle,
                        )
                    ),
                modifier =
                    modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(resolveColor(ElevationOverlay))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                style = TertiaryBody,
                textAlign = textAlign,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun BlockedDate(card: PlayerCardModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Dates follow the app locale from LocaleRepository, not the device locale.
    val locale = LocaleRepository.getInstance(context).appLocale
    // Singapore Chinese falls back to the generic Chinese date format
    val dateFormat =
        DateFormat.getDateInstance(
            DateFormat.SHORT,
            if (locale.language == "zh" && locale.country == "SG") Locale.CHINESE else locale,
        )
    // blockedAt is read as epoch milliseconds by Date(long); the remember key is blockedAt alone,
    // so a locale change with the same timestamp keeps the earlier formatted text.
    val blockedAtDate =
        remember(card.blockedAt) { card.blockedAt?.let { dateFormat.format(Date(it)) } }

    // A null blockedAt or an empty formatted date draws no row at all.
    blockedAtDate?.takeIf { blockedAt -> blockedAt.isNotBlank() }?.let { datestampText ->
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(
                icon = BlockedIcon,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                tint = resolveColor(IconWarning),
            )
            Text(
                text = stringResource(R.string.social_player_card_block_at_label, datestampText),
                modifier =
                    Modifier.padding(
                            horizontal = 6.dp
                        )
                        .withTestTag("test_tag_social_player_card_evidence_blocked_datestamp"),
                color = TextPrimary,
                style = TertiaryBody,
                maxLines = 2,
            )
        }
    }
}

@Composable
private fun SameAccountLabelEvidence(card: PlayerCardModel, modifier: Modifier = Modifier) {
    // Shown only when the evidence collection contains SAME_ACCOUNT; any other evidence entries
    // have no effect here.
    if (card.evidence.contains(SocialEvidence.SAME_ACCOUNT)) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                icon = SameAccountIcon,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                tint = resolveColor(IconWarning),
            )

            Text(
                text = TextContent.Plain(stringResource(R.string.social_player_card_same_account_evidence)),
                modifier =
                    Modifier.padding(
                        horizontal = 6.dp
                    ),
                color = TextPrimary,
                style = TertiaryBody,
                maxLines = 2,
            )
        }
    }
}

/**
 * Returns a new bitmap whose width and height are the source dimensions times the two multipliers.
 */
internal fun scaleBitmap(
    bitmapResult: Bitmap,
    multiplierX: Float,
    multiplierY: Float,
): Bitmap {
    // toInt truncates toward zero, so a width of 101 with multiplier 1.27 gives 128.27 and becomes
    // 128.
    val scaledWidth = (bitmapResult.width * multiplierX).toInt()
    val scaledHeight = (bitmapResult.height * multiplierY).toInt()

    // With filter set to false, pixels are sampled nearest-neighbour without smoothing; the blur
    // applied when the bitmap is drawn softens the blocky result.
    val scaledImage =
        Bitmap.createScaledBitmap(
            bitmapResult,
            scaledWidth,
            scaledHeight,
            /* filter = */ false,
        )
    return scaledImage
}

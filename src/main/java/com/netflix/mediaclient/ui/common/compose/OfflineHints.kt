/*
 * Two offline indicators for Compose screens, both built from the wifi-off icon and Hawkins text.
 * AnimatedOfflineHint is a banner pinned to the bottom centre of the enclosing box; it slides and
 * fades with its visible flag, and the caller supplies the compactness and the outer padding.
 * OfflineHintFullScreen stacks a large icon, a heading and a message from string resources, and
 * the caller's modifier decides where it sits. Each has its own test tag so UI tests can find it.
 * Both cap their width at width_narrowed_content, except the banner on compact screens.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.SignalWifiOff
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * A banner with the offline icon and [text] at the bottom of the enclosing box, inside [padding];
 * it slides in while [visible] and out again after. Compact screens show it across the full
 * width, wider ones at most [width_narrowed_content] wide.
 */
@Composable
fun BoxScope.AnimatedOfflineHint(
    visible: Boolean,
    text: String,
    isCompact: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The alignment and padding sit on AnimatedVisibility itself, so only the content moves while
    // the anchor stays at the bottom. slideInVertically { it } starts the banner one full height
    // of its own below its final place, so it rises from under the edge.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.align(Alignment.BottomCenter).padding(padding),
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
    ) {
        // Order matters here: the first 12dp is a margin outside the rounded card, then clip and
        // background paint the card, then the second 12dp is inner padding. For example, a compact
        // 360dp slot gives a 336dp card with 312dp left for the icon and text.
        Row(
            modifier = Modifier
                .then(if (isCompact) Modifier.fillMaxWidth() else Modifier.widthIn(max = width_narrowed_content))
                .padding(12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(resolveColor(SurfaceColor))
                .padding(12.dp)
                .withTestTag("test_tag_offline_hint"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null content description, accessibility services skip the icon and read only
            // the text beside it.
            Icon(
                icon = SignalWifiOff,
                contentDescription = null,
                tint = resolveColor(PrimaryTextColor),
            )
            // A long message wraps over at most three lines, and nothing past the third line is
            // shown.
            HawkinsText(
                text = text,
                color = PrimaryTextColor,
                style = BodyTypography,
                maxLines = 3,
            )
        }
    }
}

/**
 * The whole-screen offline state: the offline icon over the no-network title and the offline
 * message, centred where it is placed.
 */
@Composable
fun OfflineHintFullScreen(modifier: Modifier = Modifier) {
    // The width is capped before padding is added, so the 24dp padding sits inside the 560dp cap.
    // That leaves at most 512dp for the icon and text.
    Column(
        modifier = modifier
            .widthIn(max = width_narrowed_content)
            .padding(24.dp)
            .withTestTag("test_tag_offline_full_screen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            icon = SignalWifiOff,
            contentDescription = null,
            size = HawkinsIconSize.Jumbo,
            tint = resolveColor(PrimaryTextColor),
        )
        // The heading semantics let screen readers jump straight to this title.
        HawkinsText(
            text = stringResource(R.string.error_no_network_title),
            modifier = Modifier.semantics { heading() },
            color = PrimaryTextColor,
            style = HeadingTypography,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        // The secondary colour sets the body apart from the primary-coloured title above it.
        HawkinsText(
            text = stringResource(R.string.social_offline_screen_body),
            color = SecondaryTextColor,
            style = BodyTypography,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
    }
}

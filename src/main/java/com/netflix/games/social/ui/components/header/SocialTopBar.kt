/*
 * Lays out a social screen's top bar as two overlapping children of one Box, each placed by its
 * own alignment rather than in a row. The bar keeps no state of its own. A tap on the back button
 * only forwards an event to the caller's handler, which decides what navigation means.
 */
package com.netflix.games.social.ui.components.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.BackIcon
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The top bar of a social screen: a back button, which sends [BaseUiEvent.NavigationBack] to
 * [uiEventHandler], and the screen's [title] centred on the full width.
 */
@Composable
fun SocialTopBar(
    title: String,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children, so the title is aligned against the bar's whole width instead of
    // the space left beside the button; the 4dp padding insets both.
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp)) {
        // The test tag lets UI tests find the back button by that exact string, so renaming it
        // breaks them.
        HawkinsIconButton(
            type = HawkinsButtonType.Tertiary,
            onClick = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) },
            icon = BackIcon,
            contentDescription = stringResource(R.string.back_arrow_content_description),
            modifier = Modifier.align(Alignment.CenterStart).withTestTag("test_tag_social_top_bar_back"),
        )
        // The 56dp inset on both sides keeps the title from running under the back button and
        // keeps it symmetric, so it stays centred. A long title is cut to one line with an
        // ellipsis. Heading semantics let screen readers jump to it.
        HawkinsText(
            text = title,
            color = PrimaryTextColor,
            style = HeadingTypography,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp)
                .semantics { heading() },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

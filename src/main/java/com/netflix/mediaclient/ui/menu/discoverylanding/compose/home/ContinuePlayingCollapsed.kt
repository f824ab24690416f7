/*
 * Renders a collapsed, tappable strip that tells the discovery menu to open continue playing. A
 * full-size Box catches taps anywhere in its area and sends OpenContinueToPlay(false) to the event
 * handler. Inside it, a rounded, padded Row anchored to the center-end shows a string resource of
 * up to two lines, followed by the app icon in a platform ImageView. The icon resource id is
 * looked up from the current context once and shared by the view's factory and update callbacks.
 * Test tags on the row, text and icon let UI tests find each part.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColorToken
import com.netflix.hawkins.consumer.tokens.colors.TextColorToken
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.TextTypographyToken
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.WindowUtils
import com.netflix.mediaclient.util.withTestTag

/**
 * contentDescription is a string resource id shown as the visible label, not only as accessibility
 * text; modifier applies to the outer clickable Box.
 */
@Composable
fun ContinuePlayingCollapsed(
    @StringRes contentDescription: Int,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The context is read during composition because the remembered lookup below needs it.
    val context = LocalContext.current
    // Resolved once and kept for the lifetime of this composition
    val icon = remember { WindowUtils.appIconRes(context) }
    // Filling all space makes the whole area the tap target, not just the row; the row overrides
    // TopStart with its own align(CenterEnd).
    Box(
        modifier = modifier.fillMaxSize().clickable {
            // The false flag is passed to the event as is; the handler decides its meaning.
            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false))
        },
        contentAlignment = Alignment.TopStart
    ) {
        // Order matters: clip before background gives the fill 8dp rounded corners, and padding
        // after background keeps the fill under the padded area.
        Row(
            modifier = withTestTag(
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .clip(shape = RoundedCornerShape(size = 8.dp))
                    .background(color = resolveColor(BackgroundColorToken))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                "ContinuePlayingCollapsed"
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Centered vertically despite the row's Top alignment; maxLines = 2 caps long labels.
            Text(
                text = stringResource(id = contentDescription),
                color = TextColorToken,
                modifier = withTestTag(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    "ContinuePlayingCollapsed_text"
                ),
                typography = TextTypographyToken,
                maxLines = 2
            )
            // size(28.dp) comes before padding, so the 8dp start padding is taken from the 28dp,
            // leaving 20 by 28; aspectRatio then makes the image 20 by 20.
            AndroidView(
                modifier = withTestTag(
                    Modifier
                        .size(28.dp)
                        .padding(start = 8.dp)
                        .aspectRatio(1.0f)
                        .align(Alignment.CenterVertically),
                    "ContinuePlayingCollapsed_icon"
                ),
                factory = { ctx ->
                    ImageView(ctx).also {
                        // Setting the same remembered id here and in update keeps a reused view
                        // showing this icon.
                        it.setImageResource(icon)
                    }
                },
                update = {
                    it.setImageResource(icon)
                }
            )
        }
    }
}

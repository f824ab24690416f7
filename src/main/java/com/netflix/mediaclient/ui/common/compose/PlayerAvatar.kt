/*
 * Shows a player's avatar from a remote image, with an initial-letter tile as the fallback, plus
 * modifiers that size and clip avatars. PlayerAvatar passes the URL, name and modifier to
 * RemoteImage, and the error content fills the image's bounds with PlayerAvatarByInitial at the
 * same size setting. The size parameter only picks the text style, while the actual dimensions
 * come from the Modifier extensions.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.netflix.image.RemoteImage
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken
import com.netflix.hawkins.consumer.tokens.color.TextColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.LargeTypography
import com.netflix.hawkins.consumer.tokens.typography.SmallTypography

@Composable
fun PlayerAvatar(
    url: String?,
    name: String?,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    // A null or empty name gives '-' as the fallback initial, and matchParentSize makes the tile
    // cover the image's area.
    RemoteImage(
        url,
        name,
        modifier,
        // Falls back to the name's initial when the image can't be shown
        errorContent = {
            PlayerAvatarByInitial(
                initial = name?.firstOrNull() ?: '-',
                size = size,
                modifier = Modifier.matchParentSize(),
            )
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun PlayerAvatarByInitial(
    initial: Char,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    Box(
        modifier = modifier.background(resolveColor(BackgroundColorToken)),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        // Only Big selects LargeTypography, and every other size, including the default Mini, uses
        // SmallTypography. For example, 'a' renders as A.
        Text(
            text = initial.toString().uppercase(),

            modifier = Modifier.Companion.align(Alignment.Companion.Center),
            color = TextColorToken,
            typography = if (size == PlayerAvatarSize.Big) LargeTypography else SmallTypography,
        )
    }
}

fun Modifier.bigAvatar() = size(100.dp).clip(RoundedCornerShape(8.dp))
/**
 * Reuses bigAvatar's 100 dp size and clip, then adds a faint 1 dp white outline on the same 8 dp
 * corners so the border and clip line up.
 */
fun Modifier.bigAvatarBorder() = bigAvatar().border(
    width = 1.dp,
    color = Color.White.copy(alpha = 0.2f),
    shape = RoundedCornerShape(8.dp),
)

fun Modifier.miniAvatar() = size(48.dp).clip(RoundedCornerShape(4.dp))

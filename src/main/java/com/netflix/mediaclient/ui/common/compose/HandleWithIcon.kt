package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.GameHandleIcon
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography

/** A player's game [handle] on one line after the game handle icon, both in the secondary text colour. */
@Composable
fun HandleWithIcon(handle: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The handle text next to it names the icon, so it has no description.
        HawkinsIconView(
            icon = GameHandleIcon,
            contentDescription = null,
            size = HawkinsIconSize.Small,
            tint = resolveColor(SecondaryTextColor),
        )
        Spacer(Modifier.size(4.dp))
        HawkinsText(
            text = handle,
            color = SecondaryTextColor,
            style = DescriptionTypography,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

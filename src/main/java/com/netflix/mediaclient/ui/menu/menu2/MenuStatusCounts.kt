/*
 * Shows one count next to a small profiles icon, both centered vertically in a row.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Profiles
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodySmallStyle

/**
 * The number of players behind a menu entry ([watching]: friends playing now, invites waiting),
 * next to a small profiles icon.
 */
@Composable
fun MenuStatusCounts(watching: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With no content description, accessibility services read only the number next to the
        // icon.
        HawkinsIconImage(icon = Profiles, contentDescription = null, size = HawkinsIconSize.Small)
        // The count is printed as a plain decimal with no cap or grouping; for example, 1200 shows
        // as "1200".
        HawkinsText(
            text = watching.toString(),
            color = BodyTextColor,
            style = BodySmallStyle,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}

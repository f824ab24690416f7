package com.netflix.hawkins.consumer.component.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.colors.ColorBorder
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** How thick a [HawkinsDivider] is. */
enum class HawkinsDividerThickness(val size: Dp) {
    Low(1.dp),
}

/** A horizontal divider line of the given [thickness] in the border colour [ColorBorder]. */
@Composable
fun HawkinsDivider(modifier: Modifier = Modifier, thickness: HawkinsDividerThickness = HawkinsDividerThickness.Low) {
    HorizontalDivider(modifier = modifier, thickness = thickness.size, color = resolveColor(ColorBorder))
}

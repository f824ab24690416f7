package com.netflix.hawkins.consumer.component.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An icon at one of the Hawkins sizes: hands on to [HawkinsIconImage].
 */
@Composable
public fun Icon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color? = null,
) {
    HawkinsIconImage(icon, contentDescription, modifier, size, tint)
}

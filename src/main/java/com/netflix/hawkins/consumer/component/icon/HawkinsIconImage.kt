package com.netflix.hawkins.consumer.component.icon

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins Icon Image with a [HawkinsIcon].
 * See [HawkinsIconSize] spec.
 *
 * @param icon [HawkinsIcon] spec, defining the icon to use.
 * @param contentDescription The content description to use for accessibility purposes.
 * @param size [HawkinsIconSize] - Default [HawkinsIconSize.Standard].
 * @param tint Content color of the icon.
 */
@Composable
public fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color? = null,
) {
    // Every size maps one-to-one onto a painter size, and this when is exhaustive, so a new size
    // must be added here.
    val iconSize = when (size) {
        HawkinsIconSize.Jumbo -> HawkinsIconSize.Jumbo
        HawkinsIconSize.Small -> HawkinsIconSize.Small
        HawkinsIconSize.Standard -> HawkinsIconSize.Standard
        HawkinsIconSize.Large -> HawkinsIconSize.Large
    }
    // Each size loads its own drawable resource rather than scaling one asset.
    val resId = when (iconSize) {
        HawkinsIconSize.Small -> icon.small()
        HawkinsIconSize.Standard -> icon.standard()
        HawkinsIconSize.Large -> icon.large()
        HawkinsIconSize.Jumbo -> icon.jumbo()
    }
    val painter = painterResource(id = resId)
    // A null tint never leaves the icon untinted; it falls back to LocalContentColor.current.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.hawkinsAdoption(),
        tint = tint ?: LocalContentColor.current,
    )
}

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** For callers that name the icon `img`: hands on to [ButtonFullForSheet] with [img] as its icon. */
@Composable
fun ButtonFullForSheet(
    text: String,
    img: HawkinsIcon,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    ButtonFullForSheet(text = text, icon = img, modifier = modifier, enabled = enabled, onClick = onClick)
}

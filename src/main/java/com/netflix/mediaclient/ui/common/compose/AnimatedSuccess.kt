package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.icons.Checkmark
import kotlinx.coroutines.delay

/** How long the check mark takes to pop in. */
private const val SUCCESS_ENTER_MS = 300

/** How long the check mark stays before [AnimatedSuccess] reports its end. */
private const val SUCCESS_HOLD_MS = 700L

/**
 * A check mark that pops in while [visible] is true, e.g. over a button whose action succeeded.
 * Once it has been shown for a moment, [onEnd] runs (once per showing); [onClick] makes the mark
 * tappable.
 */
@Composable
fun AnimatedSuccess(
    visible: Boolean,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    onClick: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
) {
    val currentOnEnd = rememberUpdatedState(onEnd)
    LaunchedEffect(visible) {
        if (visible) {
            delay(SUCCESS_ENTER_MS + SUCCESS_HOLD_MS)
            currentOnEnd.value?.invoke()
        }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn(tween(SUCCESS_ENTER_MS)) + fadeIn(tween(SUCCESS_ENTER_MS)),
        exit = fadeOut(),
    ) {
        HawkinsIconImage(
            icon = Checkmark,
            contentDescription = null,
            modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
            size = size,
        )
    }
}

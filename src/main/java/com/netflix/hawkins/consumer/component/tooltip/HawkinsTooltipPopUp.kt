package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

@Composable
internal fun HawkinsTooltipPopup(
    visible: Boolean,
    modifier: Modifier = Modifier,
    style: HawkinsTooltip.Style = HawkinsTooltip.rememberHawkinsTooltipStyle(),
    popupProperties: PopupProperties = PopupProperties(focusable = true),
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Whether the popup is currently part of the composition; reset whenever visible changes
    var shouldShow by remember(visible) { mutableStateOf(visible) }
    // Tracks whether focus is currently inside the tooltip content
    var hasBeenFocused by remember { mutableStateOf(false) }

    // Handle visibility changes
    if (shouldShow) {
        // Let the animation play out completely before removing from composition
        val transitionState = remember { MutableTransitionState(false) }

        // When visible changes, trigger animation
        transitionState.targetState = shouldShow

        // Values reported by the position provider once the tooltip has been placed
        var contentSize by remember { mutableStateOf<Int?>(null) }
        var arrowSize by remember { mutableStateOf<Int?>(null) }
        // Placeholder until the provider reports a real gap; the content stays at alpha 0 until
        // then.
        var gapSize by remember { mutableFloatStateOf(0.5f) }
        // Keeps the tooltip transparent until its position is known
        var isPositionPending by remember { mutableStateOf(true) }
        val alpha by animateFloatAsState(
            targetValue = if (isPositionPending) 0f else 1f,
            animationSpec = tween(durationMillis = 200, delayMillis = 150),
            label = "tooltip_alpha_animation"
        )
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current

        // Rebuilt on each recomposition with the current density, layout direction and style; its
        // callback writes the measured metrics back into the state above.
        val tooltipPositionProvider =
            TooltipPositionProvider(density, layoutDirection, style) { metrics ->
                contentSize = metrics.availableWidth
                arrowSize = metrics.availableHeight
                gapSize = metrics.bias
                // Turning this off starts the fade-in: a 150 ms wait, then 200 ms to full alpha.
                isPositionPending = false
            }

        Popup(
            popupPositionProvider = tooltipPositionProvider,
            onDismissRequest = onDismissRequest,
            properties = popupProperties
        ) {
            // If animation is complete and visible is false, remove from composition
            if (!transitionState.currentState && !transitionState.targetState) shouldShow = false

            HawkinsTooltipContainer(
                style,
                modifier
                    .onFocusChanged { focusState ->
                        when {
                            // Entering focus only sets the flag and never dismisses.
                            focusState.hasFocus -> {
                                // User focused into the tooltip
                                hasBeenFocused = true
                            }
                            // Dismisses only once focus has been inside the tooltip, so the first
                            // unfocused callback after attach never closes it.
                            hasBeenFocused && !focusState.isFocused -> {
                                // Focus left the tooltip after being in it - close
                                onDismissRequest?.invoke()
                                // Cleared so that a later unfocused event does not call
                                // onDismissRequest a second time.
                                hasBeenFocused = false
                            }
                        }
                    }
                    .focusable(),
                contentSize,
                arrowSize,
                gapSize,
                alpha
            ) { content() }
        }

        // Auto-dismiss after the style's delay, if it has one
        style.dismissAfterDuration?.let { autoDismiss ->
            LaunchedEffect(Unit) {
                // Leaving this branch removes the effect, which cancels a pending delay.
                delay(autoDismiss)
                // Hides the popup without calling onDismissRequest; shouldShow comes back only
                // when visible changes, because it is remembered with visible as the key.
                if (shouldShow) shouldShow = false
            }
        }
    }
}

internal val tooltipPaddingHorizontal = 12.dp
internal val tooltipPaddingVertical = 8.dp
internal val tooltipOffset = 8.dp
internal val tooltipSpacing = 8.dp
internal val tooltipMaxWidth = 16.dp
internal val tooltipMarkerSize = HawkinsTooltip.MarkerSize.Default
internal val tooltipArrowSize = 4.dp

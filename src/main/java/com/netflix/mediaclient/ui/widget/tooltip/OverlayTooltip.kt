package com.netflix.mediaclient.ui.widget.tooltip

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupProperties
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltipPopup
import kotlin.math.roundToInt

/**
 * Shows a Hawkins tooltip with [content] pointing at [anchor], in this manager's overlay over the
 * activity. [onDismiss] runs when the tooltip is dismissed or replaced by another overlay; a
 * dismissed tooltip hands the overlay on to the next queued one, or removes it.
 */
fun ComposeViewOverlayManager.showTooltip(
    anchor: View,
    style: HawkinsTooltip.Style,
    popupProperties: PopupProperties,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val anchorInWindow = IntArray(2).also { anchor.getLocationInWindow(it) }
    val anchorWidth = anchor.width
    val anchorHeight = anchor.height
    show(replaceNow = true, onDispose = onDismiss) {
        AnchoredTooltip(anchorInWindow, anchorWidth, anchorHeight, style, popupProperties, {
            onDismiss()
            showNext()
        }, content)
    }
}

/**
 * Lays out a box over the anchor's place in the window, once the overlay's own place is known,
 * and opens the tooltip popup on it.
 */
@Composable
private fun AnchoredTooltip(
    anchorInWindow: IntArray,
    anchorWidth: Int,
    anchorHeight: Int,
    style: HawkinsTooltip.Style,
    popupProperties: PopupProperties,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    var overlayInWindow by remember { mutableStateOf<IntOffset?>(null) }
    val density = LocalDensity.current
    Box(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()
                overlayInWindow = IntOffset(position.x.roundToInt(), position.y.roundToInt())
            }
    ) {
        overlayInWindow?.let { origin ->
            Box(
                Modifier
                    .offset { IntOffset(anchorInWindow[0] - origin.x, anchorInWindow[1] - origin.y) }
                    .size(with(density) { anchorWidth.toDp() }, with(density) { anchorHeight.toDp() })
            ) {
                HawkinsTooltipPopup(
                    visible = true,
                    style = style,
                    popupProperties = popupProperties,
                    onDismissRequest = onDismissRequest,
                ) { content() }
            }
        }
    }
}

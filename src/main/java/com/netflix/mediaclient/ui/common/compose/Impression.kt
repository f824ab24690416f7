package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Calls [onImpression] once, the first time the element is laid out with some of it inside the
 * window (in a list, [listState]'s scrolling re-places it, so an item scrolled into view counts
 * then). A new [key] counts a new impression.
 */
fun Modifier.impression(
    key: Any? = null,
    listState: LazyListState? = null,
    onImpression: () -> Unit,
): Modifier = composed {
    var seen by remember(key, listState) { mutableStateOf(false) }
    val currentOnImpression by rememberUpdatedState(onImpression)
    onGloballyPositioned { coordinates ->
        if (!seen && coordinates.isAttached) {
            val bounds = coordinates.boundsInWindow()
            if (bounds.width > 0f && bounds.height > 0f) {
                seen = true
                currentOnImpression()
            }
        }
    }
}

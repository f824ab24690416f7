package com.netflix.hawkins.modifier

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Shows keyboard or D-pad focus of the element that follows in the chain (for example a clickable)
 * as a 2 dp border in the contrast foreground colour. Nothing is drawn while it is unfocused.
 */
@Composable
fun Modifier.focusIndication(): Modifier {
    var focused by remember { mutableStateOf(false) }
    val color = resolveColor(ColorForeground)
    return this
        .onFocusChanged { focused = it.hasFocus }
        .then(if (focused) Modifier.border(2.dp, color) else Modifier)
}

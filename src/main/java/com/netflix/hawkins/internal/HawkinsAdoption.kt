/*
 * Draws a border in the debug color around a composable when the current Hawkins theme is Debug,
 * and returns the modifier unchanged under any other theme. The modifier resolves the color,
 * caches a draw lambda for it, and passes that lambda to drawWithContent, which calls
 * drawDebugBorder on every draw pass.
 */
package com.netflix.hawkins.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.DebugColor
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal

@Composable
fun Modifier.hawkinsAdoption(): Modifier = run {
    val local = HawkinsThemeLocal.getThemeLocal()
    return@run when (local.current) {
        HawkinsTheme.Debug -> {
            val color = ColorResolver.composeColor(DebugColor)
            // The lambda is keyed on the resolved color, so it is rebuilt only when that color
            // changes and stays the same object across recompositions otherwise.
            val onDraw = remember(color) {
                { scope: ContentDrawScope -> drawDebugBorder(color, scope) }
            }
            this.drawWithContent(onDraw)
        }
        else -> this
    }
}

private fun drawDebugBorder(
    color: Color,
    scope: ContentDrawScope
) {
    // The content is drawn first so that the border paints on top of it rather than being hidden
    // underneath.
    scope.drawContent()
    // border inset by half the stroke width so it stays inside the bounds
    scope.apply {
        val strokeWidth = 2.dp.toPx()
        drawRect(
            color = color,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = Stroke(width = strokeWidth)
        )
    }
}

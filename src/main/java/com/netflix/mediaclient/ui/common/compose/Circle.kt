package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A filled dot (status and count indicators) as large as the modifier's size allows, moved by
 * [offsetX] / [offsetY] pixels from the centre.
 */
@Composable
fun Circle(
    color: Color,
    modifier: Modifier = Modifier,
    offsetX: Float = 0f,
    offsetY: Float = 0f,
) {
    Canvas(modifier) {
        drawCircle(color = color, radius = size.minDimension / 2, center = center + Offset(offsetX, offsetY))
    }
}

/**
 * An outlined circle with a [width] stroke, drawn inside the modifier's size.
 */
@Composable
fun Ring(
    color: Color,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier) {
        val stroke = width.toPx()
        drawCircle(color = color, radius = (size.minDimension - stroke) / 2, style = Stroke(stroke))
    }
}

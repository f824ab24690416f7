package com.netflix.mediaclient.ui.common.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Fades the content out towards its left and right edges: the first [startRatio] of the width
 * fades in from transparent, the last [endRatio] fades out to transparent (0 = no fade there).
 */
fun Modifier.horizontalFadingEdge(startRatio: Float, endRatio: Float): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            if (startRatio > 0f) {
                drawRect(Brush.horizontalGradient(0f to Color.Transparent, startRatio to Color.Black), blendMode = BlendMode.DstIn)
            }
            if (endRatio > 0f) {
                drawRect(Brush.horizontalGradient(1f - endRatio to Color.Black, 1f to Color.Transparent), blendMode = BlendMode.DstIn)
            }
        }

/**
 * Fades the content out towards its top and bottom edges: the first [topRatio] of the height
 * fades in from transparent, the last [bottomRatio] fades out to transparent (0 = no fade there).
 */
fun Modifier.verticalFadingEdge(topRatio: Float, bottomRatio: Float): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            if (topRatio > 0f) {
                drawRect(Brush.verticalGradient(0f to Color.Transparent, topRatio to Color.Black), blendMode = BlendMode.DstIn)
            }
            if (bottomRatio > 0f) {
                drawRect(Brush.verticalGradient(1f - bottomRatio to Color.Black, 1f to Color.Transparent), blendMode = BlendMode.DstIn)
            }
        }

/*
 * Paints a loading placeholder by sliding a three-stop gradient diagonally across the element,
 * driven by an infinite transition's offset.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The stops go bright, dim, bright, and the dim middle is the moving band. Both ends match, so the
 * clamped colour outside the gradient joins them without a seam.
 */
private val ShimmerColors = listOf(
    Color.LightGray.copy(alpha = 0.6f),
    Color.LightGray.copy(alpha = 0.2f),
    Color.LightGray.copy(alpha = 0.6f),
)

/**
 * Fills the element with the loading shimmer: a light band sweeping across it, over and over.
 */
fun Modifier.shimmerBrush(): Modifier = composed {
    // Because the modifier is composed, each element gets its own transition.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset climbs from 0 to 1000px in one second, then jumps back to 0.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    // The gradient spans a 500px diagonal. At offset 250 it runs from (-250,-250) to (250,250),
    // which puts the dim band at the origin corner.
    background(
        Brush.linearGradient(
            colors = ShimmerColors,
            start = Offset(offset - 500f, offset - 500f),
            end = Offset(offset, offset),
        )
    )
}

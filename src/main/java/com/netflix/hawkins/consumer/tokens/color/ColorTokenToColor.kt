package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.toColor as resolvedColor

/** This colour token resolved for the theme above the call, under the colour-token package: compose's toColor. */
@Composable
fun MetricTokens.ColorTokens.toColor(): Color = resolvedColor()

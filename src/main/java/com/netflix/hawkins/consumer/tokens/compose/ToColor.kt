package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.MetricTokens

/** This colour token resolved for the theme and colour scheme above the call: [resolveColor]. */
@Composable
fun MetricTokens.ColorTokens.toColor(): Color = resolveColor(this)

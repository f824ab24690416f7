package com.netflix.hawkins.internal.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Thin wrapper over resolveColor, callable only from composable code.
 */
@Composable
fun value(token: MetricTokens.ColorTokens): Color = resolveColor(token)

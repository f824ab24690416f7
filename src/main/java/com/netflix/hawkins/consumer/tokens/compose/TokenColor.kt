package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * The Compose colour of [token] in the current theme: hands on to [resolveColor].
 */
@Composable
public fun tokenColor(token: MetricTokens.ColorTokens): Color = resolveColor(token)

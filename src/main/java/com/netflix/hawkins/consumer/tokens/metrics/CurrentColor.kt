package com.netflix.hawkins.consumer.tokens.metrics

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.theme.current

/**
 * [token]'s colour for the theme provided above the call: hands on to [current].
 */
@Composable
public fun currentColor(token: MetricTokens.ColorTokens): Color = token.current

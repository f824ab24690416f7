package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.ThemedColor

/**
 * The colours `themedColorFor` returns for every device type; they hand on to [DefaultColors].
 */
public object DefaultThemedColor : ThemedColor, MetricTokens.ColorTokens by DefaultColors

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.Holder
import com.netflix.hawkins.consumer.tokens.palette.DefaultColors

/**
 * Returns the default color token.
 */
public fun Holder.defaultColor(): ColorTokens = DefaultColors

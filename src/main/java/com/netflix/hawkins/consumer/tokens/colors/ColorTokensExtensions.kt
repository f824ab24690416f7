package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.Holder

/**
 * Returns the default color token.
 */
public fun Holder.defaultColor(): ColorTokens = DefaultColor

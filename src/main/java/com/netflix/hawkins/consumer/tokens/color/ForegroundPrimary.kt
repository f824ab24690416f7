package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.ForegroundPrimary as PaletteForegroundPrimary

/**
 * Colour token ForegroundPrimary under the colour-token package screens import it from: the palette's
 * [PaletteForegroundPrimary].
 */
public object ForegroundPrimary : MetricTokens.ColorTokens by PaletteForegroundPrimary

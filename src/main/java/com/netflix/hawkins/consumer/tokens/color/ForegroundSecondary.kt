package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.ForegroundSecondary as PaletteForegroundSecondary

/**
 * Colour token ForegroundSecondary under the colour-token package screens import it from: the palette's
 * [PaletteForegroundSecondary].
 */
public object ForegroundSecondary : MetricTokens.ColorTokens by PaletteForegroundSecondary

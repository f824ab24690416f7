package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundSurface as PaletteBackgroundSurface

/**
 * Colour token BackgroundSurface under the colour-token package screens import it from: the palette's
 * [PaletteBackgroundSurface].
 */
public object BackgroundSurface : MetricTokens.ColorTokens by PaletteBackgroundSurface

package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.BackgroundSurface

/**
 * Colour token for the surface a sheet's entries sit on: the [BackgroundSurface] colour.
 */
public object BackgroundColor : MetricTokens.ColorTokens by BackgroundSurface

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.FoundationalBlackOverlayColor

/**
 * Colour token for the darkening stops of a hero image's fade (callers set their own opacity):
 * the [FoundationalBlackOverlayColor] colour.
 */
public object GradientOverlayColor : MetricTokens.ColorTokens by FoundationalBlackOverlayColor

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.FoundationalBlackOverlayColor

/**
 * Colour token for the top of a header's fade: the [FoundationalBlackOverlayColor] colour.
 */
public object HeaderGradientStartColor : MetricTokens.ColorTokens by FoundationalBlackOverlayColor

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.request.SurfaceMetrics

/**
 * Colour token for the tooltip background: the raised surface, dark gray on Dark and white on
 * Light.
 */
public object TooltipBackground : MetricTokens.ColorTokens by SurfaceMetrics

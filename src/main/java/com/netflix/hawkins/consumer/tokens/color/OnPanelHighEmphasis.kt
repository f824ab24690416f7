package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for high-emphasis text on a panel: the [ColorForeground] colour.
 */
public object OnPanelHighEmphasis : MetricTokens.ColorTokens by ColorForeground

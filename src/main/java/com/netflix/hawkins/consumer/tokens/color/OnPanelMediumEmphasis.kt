package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for medium-emphasis text on a panel: the [ColorForegroundSecondary] colour.
 */
public object OnPanelMediumEmphasis : MetricTokens.ColorTokens by ColorForegroundSecondary

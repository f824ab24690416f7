package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundTertiary

/**
 * Colour token for the text link foreground secondary disabled: the tertiary foreground, white or
 * black at 40%, used for disabled content.
 */
public object TextLinkForegroundSecondaryDisabled : MetricTokens.ColorTokens by ColorForegroundTertiary

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for the button icon surface primary pressed: the secondary foreground, white or
 * black at about 70%.
 */
public object ButtonIconSurfacePrimaryPressed : MetricTokens.ColorTokens by ColorForegroundSecondary

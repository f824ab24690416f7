package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.NeutralFaint

/**
 * Colour token for the button surface supplemental disabled: the faint neutral gray at 40%.
 */
public object ButtonSurfaceSupplementalDisabled : MetricTokens.ColorTokens by NeutralFaint

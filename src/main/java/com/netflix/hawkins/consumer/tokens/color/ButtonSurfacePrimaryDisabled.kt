package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.NeutralFaint

/**
 * Colour token for the button surface primary disabled: the faint neutral gray at 40%.
 */
public object ButtonSurfacePrimaryDisabled : MetricTokens.ColorTokens by NeutralFaint

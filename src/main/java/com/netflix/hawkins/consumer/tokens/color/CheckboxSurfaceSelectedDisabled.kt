package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.NeutralFaint

/**
 * Colour token for the checkbox surface selected disabled: the faint neutral gray at 40%.
 */
public object CheckboxSurfaceSelectedDisabled : MetricTokens.ColorTokens by NeutralFaint

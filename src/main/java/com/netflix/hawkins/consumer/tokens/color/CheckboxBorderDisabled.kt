package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the checkbox border disabled: the faint component gray.
 */
public object CheckboxBorderDisabled : MetricTokens.ColorTokens by ComponentGray20

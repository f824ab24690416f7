package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button border supplemental disabled: the faint component gray.
 */
public object ButtonBorderSupplementalDisabled : MetricTokens.ColorTokens by ComponentGray20

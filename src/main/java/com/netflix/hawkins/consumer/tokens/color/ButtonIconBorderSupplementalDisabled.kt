package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button icon border supplemental disabled: the faint component gray.
 */
public object ButtonIconBorderSupplementalDisabled : MetricTokens.ColorTokens by ComponentGray20

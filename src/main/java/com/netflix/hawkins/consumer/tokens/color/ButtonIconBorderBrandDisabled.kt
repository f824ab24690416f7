package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button icon border brand disabled: the faint component gray.
 */
public object ButtonIconBorderBrandDisabled : MetricTokens.ColorTokens by ComponentGray20

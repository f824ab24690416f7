package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the button text large: weight 500, 18 sp on a 27 sp line.
 */
public object ButtonTextLarge : MetricTokens.TypographyTokens by ComponentWeight500Size18

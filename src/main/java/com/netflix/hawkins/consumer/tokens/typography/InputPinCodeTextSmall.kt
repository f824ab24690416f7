package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the input pin code text small: weight 500, 18 sp on a 27 sp line.
 */
public object InputPinCodeTextSmall : MetricTokens.TypographyTokens by ComponentWeight500Size18

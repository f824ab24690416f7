package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the input pin code text: weight 400, 20 sp on a 30 sp line.
 */
public object InputPinCodeText : MetricTokens.TypographyTokens by FunctionalWeight400Size20

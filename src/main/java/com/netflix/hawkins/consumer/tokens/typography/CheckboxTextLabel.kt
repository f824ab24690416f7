package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the checkbox text label: weight 400, 16 sp on a 24 sp line.
 */
public object CheckboxTextLabel : MetricTokens.TypographyTokens by ComponentWeight400Size16

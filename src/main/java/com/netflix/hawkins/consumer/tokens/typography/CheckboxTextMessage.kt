package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the checkbox text message: weight 400, 13 sp on a 20 sp line.
 */
public object CheckboxTextMessage : MetricTokens.TypographyTokens by ComponentWeight400Size13

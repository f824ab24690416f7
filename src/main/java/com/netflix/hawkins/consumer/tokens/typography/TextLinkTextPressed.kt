package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the text link text pressed: weight 400, 16 sp on a 24 sp line.
 */
public object TextLinkTextPressed : MetricTokens.TypographyTokens by ComponentWeight400Size16

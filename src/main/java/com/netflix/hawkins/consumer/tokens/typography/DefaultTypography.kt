package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.d.ComponentDefaultText

/**
 * The typography `typographyFor` returns for every style; it hands on to the default component text
 * ([ComponentDefaultText]).
 */
public object DefaultTypography : DesignToken.Typography, MetricTokens.TypographyTokens by ComponentDefaultText

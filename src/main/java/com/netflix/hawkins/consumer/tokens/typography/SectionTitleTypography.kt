package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the title over a section of entries: the [Header5] style.
 */
public object SectionTitleTypography : MetricTokens.TypographyTokens by Header5

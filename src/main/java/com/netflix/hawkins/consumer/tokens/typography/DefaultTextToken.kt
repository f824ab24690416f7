package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.d.ComponentDefaultText

/**
 * Typography token for plain text next to a control: the default component text
 * ([ComponentDefaultText]).
 */
public object DefaultTextToken : MetricTokens.TypographyTokens by ComponentDefaultText

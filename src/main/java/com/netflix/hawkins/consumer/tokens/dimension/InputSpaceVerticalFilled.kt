package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size8

/**
 * Dimension token for the input space vertical filled: 8 dp in every theme that the referenced
 * size token keys.
 */
public object InputSpaceVerticalFilled : MetricSet by Size8

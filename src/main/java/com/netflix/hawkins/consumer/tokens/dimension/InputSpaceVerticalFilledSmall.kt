package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size4

/**
 * Dimension token for the input space vertical filled small: 4 dp in every theme that the
 * referenced size token keys.
 */
public object InputSpaceVerticalFilledSmall : MetricSet by Size4

package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.c.Size12
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code space vertical small: 12 dp in every theme that the
 * referenced size token keys.
 */
public object InputPinCodeSpaceVerticalSmall : MetricSet by Size12

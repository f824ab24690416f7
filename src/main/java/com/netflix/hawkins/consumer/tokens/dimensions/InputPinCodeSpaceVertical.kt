package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.c.Size16
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code space vertical: 16 dp in every theme that the referenced
 * size token keys.
 */
public object InputPinCodeSpaceVertical : MetricSet by Size16

package com.netflix.hawkins.consumer.tokens.dimension


/**
 * Dimension token for the checkbox border width: 1 dp in every theme that the referenced size
 * token keys.
 */
public object CheckboxBorderWidth : MetricSet by Dimension1

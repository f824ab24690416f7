package com.netflix.hawkins.consumer.tokens.dimension


/**
 * Dimension token for the chip border width: 1 dp in every theme that the referenced size token
 * keys.
 */
public object ChipBorderWidth : MetricSet by Dimension1

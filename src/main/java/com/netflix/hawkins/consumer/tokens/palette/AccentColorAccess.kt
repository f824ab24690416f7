package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.color.ColorToken

/**
 * Top-level accessor; every call yields the AccentColor object.
 */
public fun accentColor(
  metric: ColorToken.Registry
): ColorToken =
  AccentColor

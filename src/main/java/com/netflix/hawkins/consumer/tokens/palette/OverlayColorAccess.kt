package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.color.ColorToken

/**
 * Extension form, so call sites read as registry.overlayColor(), returning OverlayColor.
 */
public fun ColorToken.Registry.overlayColor(): ColorToken =
  OverlayColor

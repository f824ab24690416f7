package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the border of a dropdown menu: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.DialogBorderColor].
 */
public object MenuBorder : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.DialogBorderColor

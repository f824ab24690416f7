package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.ComponentGrayColor

/**
 * Colour token for the background of a small filled element, such as an avatar without an image: the [ComponentGrayColor] colour.
 */
public object BackgroundColorToken : MetricTokens.ColorTokens by ComponentGrayColor

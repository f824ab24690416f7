package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.color.ColorToken

/**
 * Returns DefaultColor for any argument. The parameter only ties the call to ColorToken.Companion.
 */
public fun defaultColor(companion: ColorToken.Companion): ColorToken {
    return DefaultColor
}

@file:JvmName("ColorTokens")

package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.color.ColorToken

/**
 * Every key currently resolves to [DefaultColors].
 */
fun colorTokenFor(key: ColorToken.Key): ColorToken = DefaultColors

package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.component.theme.HawkinsColors
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver

/**
 * Resolves a colour token for the theme and colour scheme provided above the call. See
 * [ColorResolver.composeColor].
 */
@Composable
public fun resolveColor(token: MetricTokens.ColorTokens): Color = ColorResolver.composeColor(token)

/**
 * Resolves a colour token in the given [colors], whatever theme is provided above the call.
 */
public fun resolveColor(token: MetricTokens.ColorTokens, colors: HawkinsColors): Color = colors.color(token)

/**
 * This token's colour for the theme and colour scheme provided above the call.
 */
public val MetricTokens.ColorTokens.current: Color
    @Composable
    get() = ColorResolver.composeColor(this)

/**
 * Resolves a colour token for the theme and colour scheme provided above the call, under the name
 * some screens use. See [ColorResolver.composeColor].
 */
@Composable
public fun colorOf(token: MetricTokens.ColorTokens): Color = ColorResolver.composeColor(token)

package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet
import com.netflix.hawkins.consumer.tokens.metrics.composeDp

/**
 * Resolves a colour token for the theme and colour scheme provided above the call, falling back
 * to the Base theme. See [ColorResolver.composeColor].
 */
@Composable
public fun resolveColor(token: MetricTokens.ColorTokens): Color = ColorResolver.composeColor(token)

/**
 * Resolves a dimension token for the theme provided above the call, falling back to the Base
 * theme. See [composeDp].
 */
@Composable
public fun resolveDimension(token: MetricSet): Dp = composeDp(token)

/**
 * Resolves a typography token to a text style in the maker Sans family for the current locale.
 * See [TypographyResolver.textStyle].
 */
@Composable
public fun resolveTextStyle(token: MetricTokens.TypographyTokens): TextStyle = TypographyResolver.textStyle(token)

/**
 * Resolves a colour token for the theme and colour scheme provided above the call, under the name
 * some screens use. See [resolveColor].
 */
@Composable
public fun colorOf(token: MetricTokens.ColorTokens): Color = ColorResolver.composeColor(token)

package com.netflix.hawkins.internal.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.theme.TokenColors

/**
 * Thin wrapper over TokenColors.colorOf, callable only from composable code.
 */
@Composable
fun value(token: Token.ColorToken): Color = TokenColors.colorOf(token)

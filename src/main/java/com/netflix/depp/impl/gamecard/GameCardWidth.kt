package com.netflix.depp.impl.gamecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Width of a game card and of its loading placeholder: the width of the page's app icon card.
 */
@Composable
fun GameCardWidth(): Dp = 88.dp

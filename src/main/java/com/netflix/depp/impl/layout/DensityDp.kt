package com.netflix.depp.impl.layout

import androidx.compose.ui.unit.Dp

// ScreenDensity (Java) remembers a Dp; Java can't reach Dp's boxing, so it boxes through here.

/** A boxed [Dp] of [value] dp. */
fun boxedDp(value: Float): Any = Dp(value)

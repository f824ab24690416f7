/*
 * Compose helpers that add extra top padding to a PaddingValues and turn dp into pixels. Both read
 * composition locals, so they can only be called from composable code.
 */
package com.netflix.mediaclient.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/**
 * Extends top padding of a PaddingValues
 */
@Composable
infix fun PaddingValues.extendTop(other: Dp): PaddingValues =
    PaddingValues(
        start = calculateStartPadding(LocalLayoutDirection.current),
        top = calculateTopPadding() + other,
        end = calculateEndPadding(LocalLayoutDirection.current),
        bottom = calculateBottomPadding()
    )

@Composable
fun Dp.toPixels(): Float {
    // Uses the current density, so 10.dp at density 2.0 gives 20f.
    with (LocalDensity.current) {
        return toPx()
    }
}

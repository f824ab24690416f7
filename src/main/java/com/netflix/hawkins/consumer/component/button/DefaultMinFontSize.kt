package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Smallest font size that auto-sized button text shrinks to: 12 sp, the same size that
 * [ButtonTextSize] holds for Java callers.
 */
internal val DefaultMinFontSize: TextUnit = 12.sp

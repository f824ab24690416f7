package com.netflix.hawkins.internal.hawkins

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Minimum height of a small text field. */
internal val SmallMinHeight: Dp = 48.dp

/** Minimum height of a standard text field. */
internal val StandardMinHeight: Dp = 56.dp

/** Minimum height of the slot that holds the input text itself. */
internal val TextFieldMinHeight: Dp = 24.dp

package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Width breakpoints of the SDK's Compose screens: wide enough for content side by side, or for a
 * dialog's buttons in one row.
 */

/** True when the box is at least 600dp wide (two 272dp cards side by side with their spacing). */
fun BoxWithConstraintsScope.overWidthThreshold(): Boolean = maxWidth >= 600.dp

/** True when a dialog is at least 480dp wide, enough for its buttons in one row. */
fun BoxWithConstraintsScope.overDialogWidthThreshold(): Boolean = maxWidth >= 480.dp

/** A dialog's width: 90% of the screen, at most 560dp. */
fun Modifier.dialogWidth(): Modifier = fillMaxWidth(0.9f).widthIn(max = 560.dp)
